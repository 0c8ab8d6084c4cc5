/*
 * Presenter for a multiple-choice vocabulary quiz. It loads the quiz from a saved cache, from a
 * series quiz request, or from a word-list quiz request, and passes the items, instruction text,
 * start position and an optional GameWordsDistributor to the view. The fields series, quizData,
 * instructionText and wordsDistributor are set while loading and are read again by cacheQuiz and
 * the results flow. cacheQuiz stores progress only for questions that were fully answered. After
 * parseResults runs, the next cacheQuiz clears the cache instead. parseResults splits the words
 * into correct and incorrect, merges them with saved Leitner data and sends the view an Intent for
 * the summary screen.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq

import android.content.Intent
import android.widget.ProgressBar
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.HtmlTranslatedText
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.vocabulary.api.VocabQuizResponse
import com.sollevia.alf.vocabulary.api.VocabWordItem
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.db.model.SavedLeitnerWord
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.bilet
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.core.utils.GameWordsDistributor
import com.sollevia.tv5.alf.exercise.fragment.flashcards.enums.WordState.Companion.getState
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model.QuizAdapterItem
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model.VocabQuizMapper.setWords
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model.VocabQuizMapper.toQuizAdapterItemList
import com.sollevia.tv5.alf.exercise.media.video.VideoState
import com.sollevia.tv5.alf.media.ControlledMediaPlayerListener
import com.sollevia.tv5.alf.vocabulary.model.QuizCache
import com.sollevia.tv5.alf.vocabulary.model.WordDataMerged
import com.sollevia.tv5.alf.vocabulary.summary.VocabularySummaryFragment
import javax.inject.Inject

class QuizPresenter @Inject constructor(
    private val atInternetTrackingService: AtInternetTrackingService,
    private val model: QuizModel,
    logger: Logger
) : BasePresenter<QuizContract.View>(logger), QuizContract.Presenter {

    private var series: Series? = null

    /**
     * Null for series quizzes, which are not shuffled. Otherwise it is sized to the game and its
     * checkpoint state is saved with the cache.
     */
    var wordsDistributor: GameWordsDistributor? = null

    /**
     * Set by playAudio and read by resumePlayback, so the video restarts only if it was playing
     * before an audio clip.
     */
    var shouldResumePlayer = false
    /**
     * Once true, cacheQuiz clears the cache instead of saving answers. Nothing in this class sets
     * it back to false.
     */
    private var isShowingResult = false

    var instructionText: HtmlTranslatedText? = null
    var quizData: QuizDataObject? = null

    fun start(quizData: QuizDataObject?) {
        this.quizData = quizData
        // Because also returns its receiver, the elvis branches run only on nulls. A seriesId
        // takes priority over words, and progress is hidden only when both are null. If quizType
        // is null, neither load path does anything.
        quizData?.seriesId?.also { seriesId ->
            getQuiz(seriesId)
        } ?: quizData?.words?.also { words ->
            getCachedQuiz(words)
        } ?: view?.hideProgress()
    }

    private fun getQuiz(seriesID: String) {
        quizData?.quizType?.also { quizType ->
            model.getCachedTraining(seriesID, quizType)?.let {
                series = it.series
                showPlayer()
                // Series quizzes restored from the cache are not shuffled, so no distributor is
                // kept.
                wordsDistributor = null
                showQuizFromCache(it, wordsDistributor)
            } ?: run {
                getSeries(seriesID)
            }
        }
    }

    private fun getCachedQuiz(words: List<String>) {
        view?.hidePlayer()
        quizData?.quizType?.also { quizType ->
            model.getCachedTraining(words, quizType)?.let { cache ->
                val distributor = if (cache.series == null) {
                    model.createWordsDistributor(cache.gameSize)
                } else {
                    null
                }
                wordsDistributor = distributor
                showQuizFromCache(cache, distributor)
            } ?: run {
                getVocabularyQuiz(words)
            }
        }
    }

    private fun showQuizFromCache(cache: QuizCache, wordsDistributor: GameWordsDistributor?) {
        this.instructionText = cache.instructionText
        val quizzes = cache.quizzes

        // resume right after the last fully answered quiz, or at the end if that one is the last
        val lastQuiz = quizzes
            .findLast { quiz ->
                quiz.answers.filter { it.isSelected }.size == quiz.correctAnswersCount
            }
        // Worked example with five quizzes: if index 2 is the last fully answered one, the
        // position is 2 + 2 = 4. If index 4 is, the position is 5. If none is, indexOf(null) is
        // -1, giving position 1, the same start used for fresh quizzes. The list must not be
        // empty, because last() throws on an empty list.
        val position = if (quizzes.last() == lastQuiz)
            quizzes.size
        else
            quizzes.indexOf(lastQuiz) + 2

        // Restores the checkpoint and repeat state that cacheQuiz saved from the previous
        // distributor.
        wordsDistributor?.forceState(
            cache.checkpointPeriod,
            cache.nextCheckpointNumber,
            cache.toRepeatIds,
            cache.isPenaltyIteration
        )

        view?.showQuiz(cache.quizzes, cache.instructionText, position, wordsDistributor)
    }

    /**
     * Word-list quizzes are always loaded with shuffling enabled.
     */
    override fun getVocabularyQuiz(ids: List<String>) {
        quizData?.quizType?.also { quizType ->
            model.getVocabularyQuiz(ids, quizType)
                .ioMain()
                .subscribe({ quizResponse ->
                    getQuizWords(quizResponse, isRandomEnabled = true)
                }, { throwable ->
                    handleThrowable(throwable)
                })
                .store(this)
        }
    }

    private fun getVocabularySeriesQuiz(id: String, isRandomEnabled: Boolean) {
        quizData?.quizType?.also { quizType ->
            model.getVocabularySeriesQuiz(id, quizType)
                .ioMain()
                .subscribe({ quizResponse ->
                    getQuizWords(quizResponse, isRandomEnabled)
                }, { throwable ->
                    handleThrowable(throwable)
                })
                .store(this)
        }
    }

    private fun getQuizWords(quizResponse: VocabQuizResponse, isRandomEnabled: Boolean) {
        instructionText = quizResponse.instructionText
        // The distributor is sized to the number of quiz items returned.
        wordsDistributor = if (isRandomEnabled) {
            model.createWordsDistributor(quizResponse.items.size)
        } else {
            null
        }
        val ids = quizResponse.items.mapNotNull { it.id }
        // Word details are attached when the lookup succeeds. If it fails, the same quiz is still
        // shown without them, starting at position 1.
        model.getWords(ids)
            .ioMain()
            .subscribe({ wordsResponse ->
                quizResponse.setWords(wordsResponse)
                view?.showQuiz(
                    quizResponse.toQuizAdapterItemList(),
                    instructionText,
                    position = 1,
                    wordsDistributor
                )
            }, {
                view?.showQuiz(
                    quizResponse.toQuizAdapterItemList(),
                    instructionText,
                    position = 1,
                    wordsDistributor
                )
            }).store(this)
    }

    override fun getCurrentLanguage(): Language = model.getCurrentLanguage()

    /**
     * On success the series is kept, the player is shown and the series quiz is loaded without
     * shuffling. If fetching the series fails, the series quiz is still requested, but with
     * shuffling enabled.
     */
    override fun getSeries(id: String) {
        model.getSeries(id)
            .ioMain()
            .subscribe({ series ->
                this@QuizPresenter.series = series.firstOrNull()
                showPlayer()
                getVocabularySeriesQuiz(id = id, isRandomEnabled = false)
            }, {
                getVocabularySeriesQuiz(id = id, isRandomEnabled = true)
            }).store(this)
    }

    private fun showPlayer() {
        // The player and the exercise screen tracking are reached only when bilet runs the block.
        // The trailing elvis hides the player when bilet yields null.
        bilet(series, series?.medias) { series, media ->

            atInternetTrackingService.exerciseGameScreen(series, quizData?.quizType)

            if (media.isNotEmpty()) {
                view?.showPlayer(series, media)
            } else {
                view?.hidePlayer()
            }
        } ?: view?.hidePlayer()
    }

    override fun playAudio(
        audio: Audio,
        videoState: VideoState,
        listener: ControlledMediaPlayerListener,
        progressBar: ProgressBar?
    ) {
        shouldResumePlayer = videoState == VideoState.Playing
        model.playAudio(audio, listener, progressBar)
    }

    override fun resumePlayback(videoState: VideoState) {
        // Only resumes when the video was playing before the audio clip and is now paused.
        if (shouldResumePlayer && videoState == VideoState.Paused) {
            view?.resumePlayback()
        }
    }

    /**
     * Called to persist progress. Once results have been shown, it wipes the cache instead, so a
     * finished quiz is not restored.
     */
    override fun cacheQuiz(quizzes: List<QuizAdapterItem>) {
        // clear only if quiz results are displayed, otherwise cache is going to be filled with quiz answers/results
        if (isShowingResult) {
            model.clearCache()
            return
        }

        var hasCorrectlyAnsweredQuizzes = false

        // reset selections of unfinished quizzes, cache only if at least one quiz was fully answered
        quizzes.forEach { quiz ->
            (quiz.answers.count { it.isSelected } != quiz.correctAnswersCount)
                .also { hasNotEmptyAccuracy ->
                    if (hasNotEmptyAccuracy) {
                        // Clears the selections of partly answered questions in place, which also
                        // changes the caller's items. For example, with correctAnswersCount 2 and
                        // one answer selected, that answer is unselected.
                        quiz.answers.forEach { it.isSelected = false }
                    } else {
                        hasCorrectlyAnsweredQuizzes = true
                    }
                }
        }

        // do not cache a quiz without any fully answered question
        if (hasCorrectlyAnsweredQuizzes) {
            // When there is no distributor, the checkpoint fields are saved as 0, empty or false.
            model.cacheQuiz(
                QuizCache(
                    series,
                    quizData,
                    quizzes, instructionText,
                    toRepeatIds = wordsDistributor?.wordsForSwapping ?: hashSetOf(),
                    nextCheckpointNumber = wordsDistributor?.nextCheckpoint ?: 0,
                    checkpointPeriod = wordsDistributor?.checkpointPeriod ?: 0,
                    gameSize = wordsDistributor?.gameSize ?: 0,
                    isPenaltyIteration = wordsDistributor?.isPenaltyIteration ?: false
                )
            )
        }
    }

    /**
     * Marks results as shown, so any later cacheQuiz clears the cache.
     */
    override fun parseResults(quizzes: List<QuizAdapterItem>?) {
        isShowingResult = true

        // A question is correct when its selected correct answers reach correctAnswersCount. Wrong
        // answers that are also selected do not change this test. Words are deduplicated by id.
        val correctWords = quizzes?.filter {
            it.answers.count { answer -> answer.isSelected && answer.isCorrect } == it.correctAnswersCount
        }?.mapNotNull {
            it.word
        }?.distinctBy { it.id } ?: emptyList()

        val correctIds = correctWords.map { it.id }

        // A word that is correct in any question is dropped from this list, so each id ends up on
        // only one side.
        val incorrectWords = quizzes?.filter {
            it.answers.count { answer -> answer.isSelected && answer.isCorrect } != it.correctAnswersCount
        }?.filterNot {
            it.word?.id in correctIds
        }?.mapNotNull {
            it.word
        }?.distinctBy { it.id } ?: emptyList()

        // Matches saved rows by comparing their id as a string. A word with no saved row gets
        // state from getState(null), level FRESH and lastSeen 0. An unknown level value also falls
        // back to FRESH.
        fun mergeWithDbData(
            savedWords: List<SavedLeitnerWord>,
            wordDataCombined: List<VocabWordItem>
        ): List<WordDataMerged> =
            wordDataCombined.map { item ->
                val saved = savedWords.find { saved ->
                    saved.id.toString() == item.id
                }
                WordDataMerged(
                    word = item,
                    state = getState(saved),
                    lastLevel = LeitnerLevel.fromValue(saved?.level ?: 0) ?: LeitnerLevel.FRESH,
                    lastSeen = saved?.lastSeen ?: 0L,
                    justAdded = false
                )
            }

        // One lookup covers both lists. On error the throwable is only logged and no results
        // screen is shown.
        model.getSavedWords(correctWords.mapNotNull { it.id } + incorrectWords.mapNotNull { it.id })
            .ioMain()
            .subscribe(
                { savedWords ->
                    goResults(
                        correctAnswers = mergeWithDbData(
                            savedWords,
                            correctWords
                        ),
                        incorrectAnswers = mergeWithDbData(
                            savedWords, incorrectWords
                        )
                    )
                },
                { throwable -> logger.error(throwable) }
            ).store(this)
    }

    private fun goResults(correctAnswers: List<WordDataMerged>, incorrectAnswers: List<WordDataMerged>) {
        quizResultTag()
        val intent = Intent().apply {
            // Prefers seriesId and falls back to vocabSeriesId.
            putExtra(VocabularySummaryFragment.vocabSeriesIdKey, quizData?.seriesId ?: quizData?.vocabSeriesId)
            putExtra("action", "DISPLAY_SUMMARY_VIEW")
            putParcelableArrayListExtra(
                VocabularySummaryFragment.correctWordsKey,
                ArrayList(correctAnswers)
            )
            putParcelableArrayListExtra(
                VocabularySummaryFragment.incorrectWordsKey,
                ArrayList(incorrectAnswers)
            )
        }

        view?.showResults(intent)
    }

    private fun quizResultTag() {
        // A revision game is tracked first, a non-empty seriesId comes next, and everything else
        // is tracked as a vocabulary quiz result.
        if (quizData?.isRevision == true) {
            atInternetTrackingService.revisionGameResultScreen(quizData?.quizType)
        } else if (!quizData?.seriesId.isNullOrEmpty()) {
            atInternetTrackingService.exerciseGameResultScreen(series, quizData?.quizType)
        } else {
            atInternetTrackingService.vocabularyQuizResultScreen(quizData)
        }
    }
}
