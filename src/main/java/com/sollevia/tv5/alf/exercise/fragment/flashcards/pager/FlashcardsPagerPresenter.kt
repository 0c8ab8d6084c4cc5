/*
 * Runs a flashcard training session: it restores a cached session or fetches the words, keeps
 * running lists of known, unknown and archived words, and saves those lists back to a cache. start
 * must run first, because later calls look words up in allWords and use the distributor that start
 * builds. The answer handlers change the shared lists and clear the cache, while cacheFlashcard
 * takes a snapshot of the lists together with the distributor's checkpoint state. Background work
 * goes through ioMain and is stored against the presenter, and the analytics calls depend on the
 * series type read from the training id.
 */
package com.sollevia.tv5.alf.exercise.fragment.flashcards.pager

import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.series.model.Series
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.enums.SeriesType
import com.sollevia.core.exception.WordsSyncException
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.core.utils.GameWordsDistributor
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.flashcards.enums.WordState
import com.sollevia.tv5.alf.vocabulary.model.FlashcardCache
import com.sollevia.tv5.alf.vocabulary.model.FlashcardTrainingIdentifier
import com.sollevia.tv5.alf.vocabulary.model.WordDataMerged

import javax.inject.Inject

class FlashcardsPagerPresenter @Inject constructor(
    private val atInternetTrackingService: AtInternetTrackingService,
    private val model: FlashcardsPagerModel,
    logger: Logger
) : BasePresenter<FlashcardsPagerContract.View>(logger), FlashcardsPagerContract.Presenter {

    /**
     * The three lists below are filled from allWords entries. The answer handlers find entries by
     * word id, but removal from a list uses element equality.
     */
    private val allWords: MutableList<WordDataMerged> = mutableListOf()
    private val correctWords: MutableList<WordDataMerged> = mutableListOf()
    private val incorrectWords: MutableList<WordDataMerged> = mutableListOf()
    private val archivedWords: MutableList<WordDataMerged> = mutableListOf()
    /**
     * Stays null until start restores or creates it, while series is set only after getSeries
     * returns.
     */
    private var wordsDistributor: GameWordsDistributor? = null
    private var series: Series? = null

    override fun getAllWords() = allWords

    override fun getCorrectWords() = correctWords

    override fun getIncorrectWords() = incorrectWords

    override fun getArchivedWords() = archivedWords

    override fun start(wordsIds: List<String>, trainingId: String?) {
        flashcardScreenTag(trainingId)

        var flashcardsLoaded = false

        // Each subset is rebuilt by filtering wordStock against the saved ids, so a saved id with
        // no matching word is dropped. The distributor is sized to the stock and then forced back
        // to the saved checkpoint state.
        model.getCachedTraining(trainingId)?.let {
            allWords += it.wordStock
            correctWords += it.wordStock.filter { wordDataMerged ->
                it.correctIds.contains(wordDataMerged.word.id)
            }
            incorrectWords += it.wordStock.filter { wordDataMerged ->
                it.incorrectIds.contains(wordDataMerged.word.id)
            }
            archivedWords += it.wordStock.filter { wordDataMerged ->
                it.archivedIds.contains(wordDataMerged.word.id)
            }
            wordsDistributor = model.createWordsDistributor(it.wordStock.size)
            wordsDistributor?.forceState(
                it.checkpointPeriod,
                it.nextCheckpointNumber,
                it.toRepeatIds,
                it.isPenaltyIteration
            )
            // Without a view the words are loaded again below
            view?.run {
                // The restored cards open at the saved position, and the flag is set only when a
                // view was present.
                displayFlashcards(it.getWordsForDisplay(), it.currentPosition, wordsDistributor!!)
                flashcardsLoaded = true
            }
        }

        // A local function, so it captures wordsIds from start.
        fun loadWords() {
            view?.showProgress()
            model.getWords(wordsIds)
                .ioMain()
                .subscribe({ words ->
                    allWords.clear()
                    allWords += words
                    view?.hideProgress()
                    // A distributor restored from the cache is kept; otherwise one is sized to the
                    // number of words fetched. The first card is shown at position 0.
                    wordsDistributor = wordsDistributor ?: model.createWordsDistributor(words.size)
                    view?.displayFlashcards(
                        words.map { word -> word.word },
                        0,
                        wordsDistributor!!
                    )
                }, {
                    // On failure nothing is displayed and allWords keeps its previous contents.
                    view?.hideProgress()
                    logger.error(it)
                })
                .store(this)
        }

        if (!flashcardsLoaded) loadWords()
    }

    /**
     * States other than the three handled here produce no view call.
     */
    override fun getWordState(wordId: String) {
        model.getWordState(wordId)
            .ioMain()
            .subscribe(
                { state ->
                    when (state) {
                        WordState.New -> view?.displayAddToReview()
                        WordState.InReview -> view?.displayStopLearning(false)
                        WordState.Archived -> view?.goForward(false)
                        else -> {}
                    }
                },
                {
                    logger.error(it)
                }
            )
            .store(this)
    }

    /**
     * Does nothing if wordId is null or matches no loaded word.
     */
    override fun updateWordState(wordId: String?) {
        allWords.find { it.word.id == wordId }?.let {
            model.updateWordState(it)
                .ioMain()
                .subscribe(
                    { word ->
                        view?.displayLeitnerActionConfirmation()
                        when (word.state) {
                            WordState.InReview -> view?.displayStopLearning(true)
                            // The returned word is added to archivedWords, and the cache is
                            // cleared because the saved snapshot no longer matches.
                            WordState.Archived -> {
                                view?.stopLearningClicked()
                                archivedWords += word
                                clearCache()
                                view?.goForward(true)
                            }
                            else -> {}
                        }
                    },
                    { throwable ->
                        if (throwable is WordsSyncException) {
                            view?.showErrorMessage(R.string.vocabulary_sync_fail_message)
                        }
                        logger.error(throwable)
                    }
                )
                .store(this)
        }
    }

    /**
     * The id check stops duplicates: if word a sits in incorrectWords, Know adds it to
     * correctWords and removes it from incorrectWords, and a second Know changes nothing. The
     * cache is cleared even when nothing changed.
     */
    override fun onKnowSelected(wordId: String?) {
        if (correctWords.find { it.word.id == wordId } == null) {
            allWords.find { it.word.id == wordId }?.let {
                correctWords += it
                incorrectWords -= it
            }
        }

        clearCache()
    }

    /**
     * Mirror of onKnowSelected, moving the word from the correct list to the incorrect list.
     */
    override fun onDontKnowSelected(wordId: String?) {
        if (incorrectWords.find { it.word.id == wordId } == null) {
            allWords.find { it.word.id == wordId }?.let {
                incorrectWords += it
                correctWords -= it
            }
        }

        clearCache()
    }

    /**
     * Null ids are filtered out and duplicates collapse into sets. Without a distributor the
     * snapshot stores an empty swap set, zero checkpoint values and no penalty.
     */
    override fun cacheFlashcard(trainingId: String, currentPosition: Int, currentItems: List<String>) {
        val cache = run {
            val distributor = wordsDistributor
            FlashcardCache(trainingId,
                currentPosition,
                allWords,
                correctWords.map { it.word.id }.filterNotNull().toSet(),
                incorrectWords.map { it.word.id }.filterNotNull().toSet(),
                archivedWords.map { it.word.id }.filterNotNull().toSet(),
                distributor?.wordsForSwapping ?: hashSetOf(),
                distributor?.nextCheckpoint ?: 0,
                distributor?.checkpointPeriod ?: 0,
                currentItems,
                distributor?.isPenaltyIteration ?: false)

        }
        model.cacheFlashcard(cache)
    }

    override fun clearCache() = model.clearCache()

    fun flashcardResultTag(title: TranslatedText?, trainingId: String?, difficulty: TranslatedText?, hubName: TranslatedText?) {
        // The exercises tag uses the series fetched by getSeries, which is still null if that
        // request has not returned yet.
        when (getIdentifier(trainingId)?.seriesType) {
            SeriesType.EXERCISES -> atInternetTrackingService.exerciseGameResultScreen(series)
            SeriesType.VOCABULARY -> atInternetTrackingService.vocabularyFlashcardResultScreen(
                title,
                getIdentifier(trainingId)?.seriesId,
                difficulty,
                hubName)
            SeriesType.REVISION -> atInternetTrackingService.revisionGameResultScreen()
            else -> {}
        }
    }

    private fun flashcardScreenTag(trainingId: String?) {
        val identifier = getIdentifier(trainingId) ?: return
        // Only exercise trainings fetch a series, and their screen tag is sent from getSeries once
        // the fetch completes.
        if (identifier.seriesType == SeriesType.EXERCISES) getSeries(identifier.seriesId)
    }

    override fun getSeries(id: String) {
        model.getSeries(id)
            .ioMain()
            .subscribe(
                { series ->
                    this.series = series.firstOrNull()
                    atInternetTrackingService.exerciseGameScreen(this.series)
                },
                { logger.error(it) }
            )
            .store(this)
    }

    override fun getIdentifier(trainingId: String?): FlashcardTrainingIdentifier? {
        return FlashcardTrainingIdentifier.fromValue(trainingId)
    }
}
