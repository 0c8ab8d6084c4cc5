/*
 * Defines the roles for one flashcard screen: the view can reveal the answer side, while presenter
 * and model expose the current language and start audio playback that reports to a listener.
 */
package com.sollevia.tv5.alf.exercise.fragment.flashcards

import com.sollevia.alf.enums.Language
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.media.ControlledMediaPlayerListener

interface FlashcardContract {
    interface View : BaseContract.BaseView {
        fun revealFlashcard()
    }

    interface Presenter : BaseContract.BasePresenter {
        val currentLanguage: Language
        fun audioItemClicked(audioUrl: String, listener: ControlledMediaPlayerListener)
    }

    interface Model {
        val currentLanguage: Language
        fun playAudio(audioUrl: String, listener: ControlledMediaPlayerListener)
    }
}
