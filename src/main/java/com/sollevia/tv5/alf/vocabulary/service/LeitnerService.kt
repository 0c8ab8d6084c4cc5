package com.sollevia.tv5.alf.vocabulary.service

import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus
import com.sollevia.alf.account.AccountService
import com.sollevia.alf.vocabulary.api.VocabWordItem
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.alf.vocabulary.model.LeitnerLevelWithWordsCount
import com.sollevia.alf.vocabulary.model.LeitnerState
import com.sollevia.core.db.LietnerRepository
import com.sollevia.core.db.SavedDurationRepository
import com.sollevia.core.db.VocabSetRepository
import com.sollevia.core.db.model.SavedDuration
import com.sollevia.core.db.model.SavedLeitnerWord
import com.sollevia.core.db.model.SavedVocabularySet
import com.sollevia.core.extension.bilet
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.service.SyncService
import com.sollevia.tv5.alf.vocabulary.model.SavedWordResult
import com.sollevia.tv5.alf.vocabulary.model.VocabularySet
import com.sollevia.tv5.alf.vocabulary.model.WordToSync

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime

/**
 * Keeps each word's Leitner level, review flag and stop-learning flag in the local repositories.
 * Whenever an account token exists, every change is also sent through SyncService; in the
 * answer-recording path the server's reply then becomes the stored state.
 */
@Singleton
class LeitnerService @Inject constructor(
    private val wordsRepository: LietnerRepository,
    private val vocabSetRepository: VocabSetRepository,
    private val durationRepository: SavedDurationRepository,
    private val syncService: SyncService,
    private val accountService: AccountService,
    private val preferences: AppPreferences,
) {

    fun saveDurations(durations: List<SavedDuration>) {
        durationRepository.saveDurations(durations)
    }

    fun getDurations(): List<SavedDuration> = durationRepository.getDurations()

    fun getWords(): List<SavedLeitnerWord> = wordsRepository.get()

    fun getWord(id: String): SavedLeitnerWord? = wordsRepository.getById(id)

    /**
     * Ids that are not numeric are dropped before the lookup, so they never match a stored word.
     */
    fun getWords(ids: List<String>): List<SavedLeitnerWord> =
        wordsRepository.getByIds(ids.mapNotNull { it.toIntOrNull() })

    fun getWords(level: LeitnerLevel): List<SavedLeitnerWord> =
        wordsRepository.getByLevel(level)

    fun getWordsCountByState(ids: List<String>): Map<LeitnerState,Int> {
        val words = getWords(ids)
        // Requested ids with no stored word, including non-numeric ones, are counted as FRESH. For
        // example, ids ["1","2","x"] with only word 1 stored at the FRESH level give FRESH = 1 +
        // 2.
        val notExisting = ids.minus(words.map { it.id.toString() })
        return mapOf(
            LeitnerState.FRESH to (words.filter {
                it.level == LeitnerLevel.FRESH.value
            }.size + notExisting.size),
            LeitnerState.MASTERED to words.filter {
                it.level == LeitnerLevel.MASTERED.value
            }.size,
            LeitnerState.REVISION to words.filter {
                // REVISION covers only levels strictly between FRESH and MASTERED, so the three
                // counts never overlap.
                it.level > LeitnerLevel.FRESH.value && it.level < LeitnerLevel.MASTERED.value
            }.size
        )
    }

    /**
     * Builds one entry per LeitnerLevel, counting only words that are in review and not stopped,
     * then adds a final level-less entry.
     */
    fun getLevelsWithWordsCount(): List<LeitnerLevelWithWordsCount> {
        val levels = mutableListOf<LeitnerLevelWithWordsCount>()
        val words = getWords()
        LeitnerLevel.values().forEach { level ->
            levels += LeitnerLevelWithWordsCount(
                level = level,
                wordsCount = words.count { it.level == level.value && it.review && !it.stopLearning }
            )
        }
        // Entry without a level counts the words the user stopped learning
        levels += LeitnerLevelWithWordsCount(null, words.count { it.stopLearning })
        return levels
    }

    /**
     * Picks the words that are due for the revision game, reading the review-interval durations
     * once for the whole pass.
     */
    fun getWordsForRevisionGame(): List<SavedLeitnerWord> {
        var hasDurations = false
        val duration = durationRepository.getDurations()
        val seenWords = mutableListOf<SavedLeitnerWord>()
        getWords().forEach { word ->
            if (word.review && !word.stopLearning && word.level < LeitnerLevel.MASTERED.value) {
                hasDurations = true
                // Level-0 words are always due, with no duration check.
                if(word.level == 0) {
                    seenWords += word
                } else {
                    // A word whose level has no matching duration entry is never added. With a
                    // 60-minute duration, a word last seen 90 minutes ago is due because 5,400,000
                    // ms > 3,600,000 ms.
                    duration.find { d -> d.level == word.level }
                        ?.let { d ->
                            bilet(word.lastSeen, d.duration) { lastSeen, minutes ->
                                if (DateTime.now().millis - lastSeen > minutes * 60000L) seenWords += word
                            }
                        }
                }
            }
        }
        if (hasDurations && seenWords.isEmpty()) return seenWords
        // Sorting by lastSeen in ascending order puts the words that have gone unseen longest
        // first.
        if (seenWords.size > 1) {
            seenWords.sortBy { dto -> dto.lastSeen }
        }
        return seenWords
    }

    /**
     * Records game answers. With a token, the server computes the results through
     * uploadWordsResult and they are stored locally by the private overload. Without a token, each
     * level is computed locally from the stored words.
     */
    fun createOrUpdateWords(correctWords: List<VocabWordItem>, incorrectWords: List<VocabWordItem>): List<SavedWordResult> {
        val results = mutableListOf<SavedWordResult>()
        val dbWords = wordsRepository.getByIds((correctWords + incorrectWords).mapNotNull {
            it.id?.toIntOrNull()
        })
        if (accountService.hasToken()) {
            return createOrUpdateWords(syncService.uploadWordsResult(correctWords,
                incorrectWords))
        } else {
            correctWords.forEach {
                // Items whose id is missing or not numeric give null and are skipped, so results
                // can be shorter than the input.
                results += it.createOrUpdate(dbWords, true) ?: return@forEach
            }
            incorrectWords.forEach {
                results += it.createOrUpdate(dbWords, false) ?: return@forEach
            }
        }
        return results
    }

    private fun VocabWordItem.createOrUpdate(
        dbWords: List<SavedLeitnerWord>,
        correct: Boolean,
    ): SavedWordResult? {
        val wordId = id?.toIntOrNull() ?: return null
        val dbWord = dbWords.find { dbWord -> dbWord.id == wordId }
        // Stopped words keep their level whatever the answer. Otherwise a correct answer moves the
        // level up and a wrong one moves it down, and a word not yet stored starts from level 0.
        val level = when {
            dbWord?.stopLearning == true -> dbWord.level
            correct -> LeitnerLevel.next(dbWord?.level ?: 0, true).value
            else -> LeitnerLevel.previous(dbWord?.level ?: 0).value
        }
        val seenTimestamp = DateTime.now().millis
        // The review and stop-learning flags are copied from the stored word, and both default to
        // false for a new word.
        val newWord = SavedLeitnerWord(
            wordId,
            level,
            seenTimestamp,
            dbWord?.review ?: false,
            dbWord?.stopLearning ?: false,
        )
        // isCreated tells the caller whether this answer created the word's first stored row.
        val created = wordsRepository.createOrUpdate(newWord).isCreated
        return SavedWordResult(
            newWord,
            created,
            justMastered = (dbWord?.level ?: 0) < LeitnerLevel.MASTERED.value && level == LeitnerLevel.MASTERED.value,
            justUnmastered = dbWord?.level == LeitnerLevel.MASTERED.value && level < LeitnerLevel.MASTERED.value,
        )
    }

    /**
     * Stores the server's word states verbatim, passing the server's justMastered and
     * justUnmastered flags through.
     */
    private fun createOrUpdateWords(apiWords: List<WordToSync>): List<SavedWordResult> {
        val results = mutableListOf<SavedWordResult>()
        apiWords.filter { it.word.id != null }
            .forEach {
                val leitnerWord = SavedLeitnerWord(
                    it.word.id!!.toInt(),
                    it.word.level,
                    it.word.last_seen.toLong() * 1000L,
                    it.word.review,
                    it.word.stop_learning
                )
                val status = wordsRepository.createOrUpdate(leitnerWord)
                results += SavedWordResult(
                    leitnerWord,
                    status.isCreated,
                    justMastered = it.justMastered,
                    justUnmastered = it.justUnmastered
                )
            }
        return results
    }

    /**
     * Adds one word to review. The upload happens before the local write, so it carries review =
     * true, and the returned status always reports created = false for an existing word.
     */
    fun addToReview(wordId: String): CreateOrUpdateStatus {
        val existing = wordsRepository.getByIdOptional(wordId)
        if (existing != null) {
            existing.review = true
            if (accountService.hasToken()) {
                syncService.uploadWords(listOf(existing))
            }
            return CreateOrUpdateStatus(false, wordsRepository.update(existing), 1)
        } else {
            // A word not stored yet is created at the FRESH level with the review flag set.
            val newWord = SavedLeitnerWord(wordId.toIntOrNull() ?: 0,
                LeitnerLevel.FRESH.value,
                review = true)
            if (accountService.hasToken()) {
                syncService.uploadWords(listOf(newWord))
            }
            return wordsRepository.createOrUpdate( newWord)
        }
    }

    /**
     * Does nothing when the set has no id. Otherwise it marks the set's words for review and
     * stores the set with review = true, which is what isInReview reads.
     */
    fun addToReview(vocabSet: VocabularySet) {
        vocabSet.id?.let {
            addToReview(vocabSet.wordsIds)
            vocabSetRepository.createOrUpdate(SavedVocabularySet(it, true))
        }
    }

    fun removeFromReview(vocabSet: VocabularySet) {
        vocabSet.id?.let {
            removeFromReview(vocabSet.wordsIds)
            vocabSetRepository.createOrUpdate(SavedVocabularySet(it, false))
        }
    }

    /**
     * Words that already exist get review = true in memory only so the upload carries the new
     * flag. Their stored rows are changed by updateReview.
     */
    private fun addToReview(ids: List<String>) {
        ids.mapNotNull(String::toIntOrNull)
            .let {
                val existing = wordsRepository.getByIds(it)
                existing.forEach { word -> word.review = true}
                // Ids with no stored word become new FRESH words in review, saved in bulk.
                val toCreate = it.minus(existing.map { word -> word.id }).map { id ->
                    SavedLeitnerWord(id, LeitnerLevel.FRESH.value, review = true)
                }
                if (accountService.hasToken()) {
                    syncService.uploadWords(existing + toCreate)
                }
                wordsRepository.saveMany(toCreate)
                wordsRepository.updateReview(existing.map { dto -> dto.id }, true)
            }
    }

    /**
     * Only words that are already stored are changed. Ids with no stored word are ignored, and no
     * rows are created.
     */
    private fun removeFromReview(ids: List<String>) {
        ids.mapNotNull(String::toIntOrNull)
            .let {
                val existing = wordsRepository.getByIds(it)
                existing.forEach { word -> word.review = false}
                if (accountService.hasToken()) {
                    syncService.uploadWords(existing)
                }
                wordsRepository.updateReview(existing.map { dto -> dto.id }, false)
            }
    }

    /**
     * Works like the single-word addToReview, but it sets stopLearning instead and leaves the
     * level and review flag unchanged.
     */
    fun stopLearning(wordId: String): CreateOrUpdateStatus {
        val existing = wordsRepository.getByIdOptional(wordId)
        if (existing != null) {
            existing.stopLearning = true
            if (accountService.hasToken()) {
                syncService.uploadWords(listOf(existing))
            }
            return CreateOrUpdateStatus(false, wordsRepository.update(existing), 1)
        } else {
            val newWord = SavedLeitnerWord(wordId.toIntOrNull() ?: 0,
                LeitnerLevel.FRESH.value,
                stopLearning = true)
            if (accountService.hasToken()) {
                syncService.uploadWords(listOf(newWord))
            }
            return wordsRepository.createOrUpdate(newWord)
        }
    }

    /**
     * The in-memory flag is cleared only for the upload, and the stored rows are cleared by the
     * repository's learnAgain.
     */
    fun learnAgain(wordsIds: List<Int>) {
        val existing = wordsRepository.getByIds(wordsIds)
            existing.forEach { word -> word.stopLearning = false}
        if (accountService.hasToken()) {
            syncService.uploadWords(existing)
        }
        wordsRepository.learnAgain(wordsIds)
    }

    /**
     * Returns false when the set has no id, has no stored record, or its stored review flag is not
     * true.
     */
    fun isInReview(vocabSet: VocabularySet): Boolean {
        return vocabSet.id?.let {
            vocabSetRepository.getByIdOptional(it)?.review
        } == true
    }

    fun getArchivedWords(): List<SavedLeitnerWord> = wordsRepository.getArchived()
}
