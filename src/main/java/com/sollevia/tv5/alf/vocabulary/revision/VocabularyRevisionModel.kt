/*
 * Builds the data for the vocabulary revision screen. getRevision fetches the revision response
 * from VocabularySerivce and saves its box durations through LeitnerService. It then reads the
 * words due for the revision game and the per-level word counts from the database, and packs
 * everything into one RevisionData. Durations are saved before the game words and counts are read.
 * The other methods hand their calls straight to the language, Leitner or network services.
 */
package com.sollevia.tv5.alf.vocabulary.revision

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.vocabulary.VocabularySerivce
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.alf.vocabulary.model.LeitnerLevelWithWordsCount
import com.sollevia.core.db.model.SavedDuration
import com.sollevia.core.db.model.SavedLeitnerWord
import com.sollevia.core.extension.bilet
import com.sollevia.core.model.BaseModel
import com.sollevia.core.network.NetworkService
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService

import io.reactivex.Single

import javax.inject.Inject

class VocabularyRevisionModel @Inject constructor(
        private val vocabularySerivce: VocabularySerivce,
        private val languageService: LanguageService,
        private val leitnerService: LeitnerService,
        private val networkService: NetworkService
) : BaseModel(), VocabularyRevisionContract.Model {

    override fun getRevision(): Single<RevisionData> {
        // The whole sequence runs inside the subscription, and any exception from the service or
        // database reaches the subscriber through tryOnError, which does not throw when the
        // subscriber is already disposed.
        return Single.create { emitter ->
            try {
                val revisionResponse = vocabularySerivce.getVocabularyRevision()

                // Store "boxes" info (time between quizzes) to DB, skipping boxes without id or duration
                val savedDurations = mutableListOf<SavedDuration>()
                revisionResponse.boxes?.forEach { box ->
                    bilet(box.id, box.duration) { id, duration -> savedDurations.add(SavedDuration(id, duration)) }
                }
                // Called even when no box has both id and duration, in which case an empty list is
                // passed.
                leitnerService.saveDurations(savedDurations)
                val wordsForGame = leitnerService.getWordsForRevisionGame()

                // Fetch words-to-review count data from db
                val dbLevelsWithWordsCount = leitnerService.getLevelsWithWordsCount()
                // A level with no row counts as 0.
                val freshCount = dbLevelsWithWordsCount.find { it.level == LeitnerLevel.FRESH }?.wordsCount ?: 0
                val masteredCount = dbLevelsWithWordsCount.find { it.level == LeitnerLevel.MASTERED }?.wordsCount ?: 0
                // Example: rows FRESH 4, two middle levels with 3 and 2, MASTERED 6, and a null
                // level with 1 give fresh 4, mastered 6 and in-progress 5; the null-level row is
                // counted in none of the three.
                val inProgressCount = dbLevelsWithWordsCount.filter {
                    it.level != null && it.level != LeitnerLevel.FRESH && it.level != LeitnerLevel.MASTERED
                }.sumBy { it.wordsCount }
                // The game word list and its size are both passed, so the count always matches the
                // list fetched above.
                emitter.onSuccess(RevisionData(revisionResponse, wordsForGame, freshCount, masteredCount, inProgressCount, wordsForGame.size))
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }
    }

    override fun getCurrentLanguage(): Language {
        return languageService.currentLanguage
    }

    override fun getLevelsWithWordsCount(): Single<List<LeitnerLevelWithWordsCount>> {
        return loadAsync {
            leitnerService.getLevelsWithWordsCount()
        }
    }

    override fun getWordsForRevisionGame(): Single<List<SavedLeitnerWord>> {
        return loadAsync {
            leitnerService.getWordsForRevisionGame()
        }
    }

    override fun getDurations(): List<SavedDuration> = leitnerService.getDurations()

    override fun isNetworkConnected() = networkService.isConnected
}
