/*
 * Supplies the flashcard presenter's data and actions. The current language is read from
 * LanguageService on every access rather than cached. Playback wraps the URL in an Audio object
 * and hands it to the exercise audio player service with the caller's listener.
 */
package com.sollevia.tv5.alf.exercise.fragment.flashcards

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.tv5.alf.media.ControlledMediaPlayerListener
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService
import javax.inject.Inject

class FlashcardModel @Inject constructor(private val languageService: LanguageService,
                                         private val assetPlayerService: ExerciseAudioAssetPlayerService)
    : FlashcardContract.Model {
    override val currentLanguage: Language
        get() = languageService.currentLanguage

    override fun playAudio(audioUrl: String, listener: ControlledMediaPlayerListener) {
        assetPlayerService.playAudio(Audio(audioUrl), listener)
    }
}
