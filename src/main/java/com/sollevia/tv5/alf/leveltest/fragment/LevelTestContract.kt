/*
 * Declares the view, presenter and model roles for one level-test question screen. The presenter
 * loads an item by position and checks the answer. It then calls the view to render the item, its
 * question-response list or a full-screen image. The model supplies the test itself, answer
 * acceptance, audio playback with an optional progress bar, and the language.
 */
package com.sollevia.tv5.alf.leveltest.fragment

import android.widget.ProgressBar

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.type.LevelTest
import com.sollevia.alf.exercise.model.type.LevelTestItem
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse

import io.reactivex.Single

interface LevelTestContract {
    interface View : BaseContract.BaseView {

        fun displayLevelTestItem(levelTestItem: LevelTestItem)

        fun showQuestions(questionResponses: List<QuestionResponse>)

        fun displayFullScreenImage(mediaUrl: String)
    }

    interface Presenter {
        val language: Language
        fun getTestItem(position:Int)
        fun checkResult()
    }

    interface Model {
        fun getLevelTest(): Single<LevelTest>
        fun acceptAnswer()
        fun playAudio(audioFile: Audio, audioPlayer: ProgressBar?)
        fun pauseMedia()
        fun getLanguage(): Language
    }
}
