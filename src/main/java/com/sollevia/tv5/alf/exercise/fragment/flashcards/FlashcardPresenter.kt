/*
 * Forwards flashcard requests to FlashcardModel without extra logic. The language is read from the
 * model on each access, and audio clicks go straight to model playback with the caller's listener.
 * The logger is only passed to BasePresenter.
 */
package com.sollevia.tv5.alf.exercise.fragment.flashcards

import com.sollevia.alf.enums.Language
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.media.ControlledMediaPlayerListener
import javax.inject.Inject

class FlashcardPresenter @Inject constructor(private val model: FlashcardModel,
                                             logger: Logger)
    : BasePresenter<FlashcardContract.View>(logger), FlashcardContract.Presenter {

    override val currentLanguage: Language
        get() = model.currentLanguage

    override fun audioItemClicked(audioUrl: String, listener: ControlledMediaPlayerListener) {
        model.playAudio(audioUrl, listener)
    }
}
