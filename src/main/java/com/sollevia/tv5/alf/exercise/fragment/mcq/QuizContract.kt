/*
 * Defines the roles of the quiz screen's model-view-presenter split. Model returns series, quizzes
 * and saved or vocabulary words as RxJava Single values, and it also offers synchronous cache
 * lookups and audio playback. Presenter takes requests such as loading a series or a quiz for word
 * ids, and View receives QuizAdapterItem lists, a results Intent and calls to show or hide the
 * player. Every Presenter method except getCurrentLanguage returns nothing, so the View only gets
 * answers through its own methods.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq

import android.content.Intent
import android.widget.ProgressBar
import com.sollevia.alf.enums.Language
import com.sollevia.alf.enums.QuizType
import com.sollevia.alf.exercise.model.data.HtmlTranslatedText
import com.sollevia.alf.exercise.model.media.ExerciseMedia
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.vocabulary.api.VocabQuizResponse
import com.sollevia.alf.vocabulary.api.VocabWordItem
import com.sollevia.core.db.model.SavedLeitnerWord
import com.sollevia.core.mvp.BaseContract
import com.sollevia.core.utils.GameWordsDistributor
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model.QuizAdapterItem
import com.sollevia.tv5.alf.exercise.media.video.VideoState
import com.sollevia.tv5.alf.media.ControlledMediaPlayerListener
import com.sollevia.tv5.alf.vocabulary.model.QuizCache
import io.reactivex.Single

interface QuizContract {

    interface Model {

        fun getSeries(seriesId: String): Single<List<Series>>

        fun getVocabularySeriesQuiz(
            id: String,
            quizType: QuizType
        ): Single<VocabQuizResponse>

        fun createWordsDistributor(gameSize: Int): GameWordsDistributor

        fun getSavedWords(wordsIds: List<String>): Single<List<SavedLeitnerWord>>

        fun getWords(ids: Collection<String>): Single<List<VocabWordItem>>

        fun getVocabularyQuiz(ids: List<String>, quizType: QuizType): Single<VocabQuizResponse>

        /**
         * The nullable result allows for there being no cached entry. Lookups are keyed either by
         * series id here or by the word list in the overload below, and each is paired with the
         * quiz type.
         */
        fun getCachedTraining(seriesId: String, quizType: QuizType): QuizCache?

        fun getCachedTraining(words: List<String>, quizType: QuizType): QuizCache?

        fun cacheQuiz(cache: QuizCache)

        fun clearCache()

        fun getCurrentLanguage(): Language

        fun playAudio(
            audio: Audio,
            listener: ControlledMediaPlayerListener,
            progressBar: ProgressBar?
        )
    }

    interface View : BaseContract.BaseView {

        /**
         * instructionText and wordsDistributor are nullable, so a View must handle a quiz shown
         * without either; position is passed alongside the list.
         */
        fun showQuiz(
            quizzes: List<QuizAdapterItem>,
            instructionText: HtmlTranslatedText?,
            position: Int,
            wordsDistributor: GameWordsDistributor?
        )

        fun showResults(intent: Intent)

        fun hidePlayer()

        fun showPlayer(series: Series, media: List<ExerciseMedia>)

        fun resumePlayback()
    }

    interface Presenter : BaseContract.BasePresenter {

        fun getSeries(id: String)

        fun getVocabularyQuiz(ids: List<String>)

        fun parseResults(quizzes: List<QuizAdapterItem>?)

        fun cacheQuiz(quizzes: List<QuizAdapterItem>)

        fun getCurrentLanguage(): Language

        /**
         * Unlike Model.playAudio, the presenter version also takes the current VideoState;
         * progressBar may be null in both.
         */
        fun playAudio(
            audio: Audio,
            videoState: VideoState,
            listener: ControlledMediaPlayerListener,
            progressBar: ProgressBar?
        )

        /**
         * Takes a VideoState, while View.resumePlayback has no arguments.
         */
        fun resumePlayback(videoState: VideoState)
    }
}
