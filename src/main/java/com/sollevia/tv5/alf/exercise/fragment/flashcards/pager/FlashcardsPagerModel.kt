/*
 * Backs the flashcard pager with data from the vocabulary, Leitner, series and games cache
 * services. Word loading joins each vocabulary word with its saved Leitner record, giving a merged
 * item that carries state, level and last-seen time. State updates move a word one step along New,
 * InReview and Archived. Blocking service calls run inside Single.create, and any exception goes
 * to the emitter through tryOnError rather than being thrown.
 */
package com.sollevia.tv5.alf.exercise.fragment.flashcards.pager

import com.sollevia.alf.series.model.Series
import com.sollevia.alf.vocabulary.VocabularySerivce
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.core.db.model.SavedLeitnerWord
import com.sollevia.core.extension.Logger
import com.sollevia.core.model.BaseModel
import com.sollevia.core.utils.GameWordsDistributor
import com.sollevia.tv5.alf.exercise.fragment.flashcards.enums.WordState
import com.sollevia.tv5.alf.series.SeriesService
import com.sollevia.tv5.alf.vocabulary.model.FlashcardCache
import com.sollevia.tv5.alf.vocabulary.model.WordDataMerged
import com.sollevia.tv5.alf.vocabulary.service.GamesCacheService
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService

import io.reactivex.Single
import io.reactivex.SingleEmitter

import javax.inject.Inject

class FlashcardsPagerModel @Inject constructor(
    private val vocabularySerivce: VocabularySerivce,
    private val cacheService: GamesCacheService,
    private val seriesService: SeriesService,
    private val leitnerService: LeitnerService,
    private val logger: Logger
) : BaseModel(), FlashcardsPagerContract.Model {

    override fun getWords(ids: List<String>): Single<List<WordDataMerged>> {
        return Single.create { emitter: SingleEmitter<List<WordDataMerged>> ->
            try {
                val words = vocabularySerivce.getVocabularyWords(ids)
                val leitnerWords = leitnerService.getWords(ids)
                emitter.onSuccess(words.map {
                    // Leitner ids are compared as strings against vocabulary ids. Result order and
                    // size follow the vocabulary list, so ids the vocabulary service does not
                    // return produce no item.
                    val leitnerWord = leitnerWords.firstOrNull { word -> word.id.toString() == it.id }
                    val wordState = WordState.getState(leitnerWord)
                    // A word never saved to Leitner gets level 0 and a lastSeen of 0. FRESH is
                    // used whenever fromValue does not recognise the stored value.
                    val level = LeitnerLevel.fromValue(leitnerWord?.level ?: 0) ?: LeitnerLevel.FRESH
                    val lastSeen = leitnerWord?.lastSeen ?: 0L
                    WordDataMerged(it, wordState, level, lastSeen, false)
                })
            } catch(t: Throwable) {
                emitter.tryOnError(t)
            }
        }
    }

    override fun getCachedTraining(trainingId: String?): FlashcardCache? {
        var gameCache: FlashcardCache? = null
        // A null id skips the cache lookup and returns null.
        trainingId?.let { gameCache = cacheService.getFlashcardTraining(it) }
        return gameCache
    }

    override fun cacheFlashcard(cache: FlashcardCache) {
        cacheService.cache(cache)
    }

    override fun clearCache() {
        cacheService.clear()
    }

    override fun getSeries(seriesId: String): Single<List<Series>> {
        return loadListAsync { seriesService.getSeriesByIds(listOf(seriesId)) }
    }

    override fun getWordState(wordId: String?): Single<WordState> {
        return Single.create { emitter: SingleEmitter<WordState> ->
            try {
                // When the id is present, the emission inside this block is the one delivered. A
                // Single emitter ignores the later onSuccess, so that call only supplies New for a
                // null id.
                wordId?.let {
                    val word = leitnerService.getWord(it)
                    when {
                        word?.stopLearning == true -> emitter.onSuccess(WordState.Archived)
                        word?.review == true -> emitter.onSuccess(WordState.InReview)
                        else -> emitter.onSuccess(WordState.New)
                    }
                }
                emitter.onSuccess(WordState.New)
            } catch (t: Throwable) {
                emitter.tryOnError(t)
            }
        }
    }

    override fun updateWordState(data: WordDataMerged): Single<WordDataMerged> {
        return Single.create { emitter: SingleEmitter<WordDataMerged> ->
            try {
                var word: SavedLeitnerWord?
                data.word.id?.let {
                    word = leitnerService.getWord(it)
                    when {
                        // A word with no saved record, or one neither in review nor stopped, is
                        // added to review. justAdded records whether the Leitner service created a
                        // new entry.
                        word?.review != true && word?.stopLearning != true -> {
                            val result = leitnerService.addToReview(it)
                            data.state = WordState.InReview
                            data.justAdded = result.isCreated
                            emitter.onSuccess(data)
                        }
                        // A reviewed word whose stopLearning is exactly false is archived. A
                        // stopLearning of null or true matches neither branch.
                        word?.review == true && word?.stopLearning == false -> {
                            leitnerService.stopLearning(it)
                            data.state = WordState.Archived
                            emitter.onSuccess(data)
                        }
                    }
                }
                // Reached for a null word id and for words matching neither case, and emits the
                // input unchanged. After a branch above has emitted, this call has no effect.
                emitter.onSuccess(data)
            } catch(t: Throwable) {
                emitter.tryOnError(t)
            }
        }
    }

    override fun createWordsDistributor(gameSize: Int): GameWordsDistributor {
        return GameWordsDistributor(gameSize, leitnerService, logger)
    }
}
