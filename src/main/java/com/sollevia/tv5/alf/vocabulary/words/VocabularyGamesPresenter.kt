/*
 * Presents a vocabulary word list and its games. It merges API words with locally saved Leitner
 * progress into mergedWords and picks a limited set of word ids for a game. Each model call runs
 * through ioMain, reports its result to the view, logs any error and is stored with the presenter.
 * getMergedWords must run before the public getWordsForGame, because that method reads the apiIds
 * already in mergedWords and only refreshes their states. Tracking tags are forwarded only when
 * the games data has no seriesId.
 */
package com.sollevia.tv5.alf.vocabulary.words

import com.sollevia.alf.enums.Language
import com.sollevia.alf.enums.QuizType
import com.sollevia.alf.vocabulary.api.VocabWord
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.db.model.SavedLeitnerWord
import com.sollevia.core.exception.WordsSyncException
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.flashcards.enums.WordState
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizDataObject
import com.sollevia.tv5.alf.vocabulary.model.VocabularySet

import javax.inject.Inject

// Maximum number of words handed to a game
private const val FLASHCARDS_WORDS_LIMIT = 20

class VocabularyGamesPresenter @Inject constructor(
    private val model: VocabularyGamesModel,
    private val atInternetTrackingService: AtInternetTrackingService,
    logger: Logger
) : BasePresenter<VocabularyGamesContract.View>(logger), VocabularyGamesContract.Presenter {

    /**
     * This list is replaced only by getMergedWords. updateMergedWords changes the wordState of its
     * items in place, so it is not treated as immutable.
     */
    var mergedWords: List<WordsListAdapterItem> = emptyList()
        private set

    override fun getWordsCount(ids: List<String>) {
        model.getWordsCount(ids).ioMain().subscribe({ counts ->
            view?.dispalyWordsCount(counts)
        }) {
            logger.error(it)
        }.store(this)
    }

    override fun getMergedWords(words: List<VocabWord>) {
        // Ids that are null are left out of the lookup but still mapped. Such a word finds no
        // local record, so it takes level 0.
        model.getWords(words.map { it.id }.filterNotNull()).ioMain().subscribe({
            mergedWords = words.map { vocabWord ->
                val localWord = it.firstOrNull { it.id.toString() == vocabWord.id }

                // A word with no saved record starts at level 0. If fromValue returns null for a
                // stored level, filterNotNull drops that word from the list.
                LeitnerLevel.fromValue(localWord?.level ?: 0)?.let { level ->
                    WordsListAdapterItem(
                        vocabWord.id,
                        vocabWord.title,
                        level,
                        localWord?.lastSeen,
                        false,
                        WordState.getState(localWord)
                    )
                }
            }.filterNotNull()

            // The toggle section is set up before the list is displayed, and both happen only
            // after mergedWords is replaced.
            view?.setupMasteredToggleSection()
            view?.displayWordsList()
        }) {
            logger.error(it)
        }.store(this)
    }

    override fun getCurrentLanguage(): Language = model.getCurrentLanguage()

    override fun isNetworkConnected(): Boolean = model.isNetworkConnected()

    override fun checkReview(vocabSet: VocabularySet) {
        model.checkReview(vocabSet).ioMain().subscribe({
            view?.setCurrentReviewState(it)
        }) {
            logger.error(it)
        }.store(this)
    }

    override fun addWordsToReviews(vocabSet: VocabularySet) {
        model.addWordsToReviews(vocabSet).ioMain().subscribe({
            view?.displayReviewSelectedMessage()
        }) {
            // Only a sync failure shows a message to the user. Every error is logged.
            if (it is WordsSyncException) {
                view?.showErrorMessage(R.string.vocabulary_sync_fail_message)
            }
            logger.error(it)
        }.store(this)
    }

    override fun removeWordsFromReviews(vocabSet: VocabularySet) {
        model.removeWordsFromReviews(vocabSet).ioMain().subscribe({
            view?.displayReviewUnselectedMessage()
        }) {
            if (it is WordsSyncException) {
                view?.showErrorMessage(R.string.vocabulary_sync_fail_message)
            }
            logger.error(it)
        }.store(this)
    }

    override fun getWordsForGame(useMasteredWords: Boolean, action: (List<String>) -> Unit) {
        // The local records are fetched again so that archived states are current before the words
        // are selected.
        model.getWords(mergedWords.mapNotNull { it.apiId }).ioMain().subscribe({
            updateMergedWords(it)
            action(getWordsForGame(useMasteredWords))
        }) {
            logger.error(it)
        }.store(this)
    }

    private fun getWordsForGame(useMasteredWords: Boolean): List<String> {
        // Archived words are always excluded. Mastered words stay only when useMasteredWords is
        // true.
        var flashcardsWords = mergedWords.filter { it.wordState != WordState.Archived }

        if (!useMasteredWords)
            flashcardsWords = flashcardsWords.filter { it.level < LeitnerLevel.MASTERED }

        // With 25 eligible words, the list is sorted by level value and then by lastSeen, both
        // ascending, with nulls first. The first 20 are kept, so the lowest-level and least
        // recently seen words win. With 20 or fewer words, the merged order is kept.
        if (flashcardsWords.size > FLASHCARDS_WORDS_LIMIT)
            flashcardsWords = flashcardsWords.sortedWith(
                compareBy({ it.level?.value }, { it.lastSeen })
            ).take(FLASHCARDS_WORDS_LIMIT)

        return flashcardsWords.map { it.apiId }.filterNotNull()

    }

    /**
     * Only wordState is refreshed, and the level is left as it was. A word with no matching record
     * keeps its old state.
     */
    private fun updateMergedWords(words: List<SavedLeitnerWord>) {
        mergedWords.forEach { word ->
            val localWord = words.firstOrNull { localWord ->
                localWord.id.toString() == word.apiId
            }
            localWord?.let {
                word.wordState = WordState.getState(it)
            }
        }
    }

    /**
     * A null gamesData gives null for every series field, and only words and quizType are set.
     */
    fun getQuizData(
        gamesData: VocabularyGamesDataObject?,
        words: List<String>,
        quizType: QuizType
    ) = QuizDataObject(
        title = gamesData?.title,
        seriesId = gamesData?.seriesId,
        words = words,
        vocabSeriesId = gamesData?.vocabSeriesId,
        difficulty = gamesData?.difficulty,
        hubName = gamesData?.hubName,
        quizType = quizType
    )

    fun allWordsTag(gamesData: VocabularyGamesDataObject?) {
        // The screen is tagged only when seriesId is null or empty.
        if (gamesData?.seriesId.isNullOrEmpty()) {
            atInternetTrackingService.allWordsScreen(gamesData)
        }
    }

    fun gameScreenTag(gamesData: VocabularyGamesDataObject?, type: String) {
        if (gamesData?.seriesId.isNullOrEmpty()) {
            atInternetTrackingService.vocabularyGameScreen(gamesData, type)
        }
    }

}
