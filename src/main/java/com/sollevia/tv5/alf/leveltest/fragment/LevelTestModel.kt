/*
 * Adapts the level-test, language and media services to the contract's model interface. Loading
 * the test is wrapped in a Single, so the service's synchronous call runs only when subscribed and
 * any throwable becomes an error signal. Audio playback always pauses the current media before
 * asking the asset player to start.
 */
package com.sollevia.tv5.alf.leveltest.fragment

import android.widget.ProgressBar
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.LevelTestService
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.type.LevelTest
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService
import com.sollevia.tv5.alf.media.MediaControlService
import io.reactivex.Single
import javax.inject.Inject

class LevelTestModel @Inject constructor(
        private val levelTestService: LevelTestService,
        private val languageService: LanguageService,
        private val mediaControlService: MediaControlService,
        private val assetPlayerService: ExerciseAudioAssetPlayerService) : LevelTestContract.Model {

    /**
     * The service call happens on subscription, on the subscriber's scheduler. tryOnError skips
     * delivery instead of raising when the emitter is already disposed.
     */
    override fun getLevelTest(): Single<LevelTest> = Single.create { emitter ->
        try {
            emitter.onSuccess(levelTestService.getLevelTest())
        } catch (t: Throwable) {
            emitter.tryOnError(t)
        }
    }

    override fun getLanguage(): Language = languageService.currentLanguage

    override fun playAudio(audio: Audio, progressBar: ProgressBar?) {
        // Pause is issued before play, so stopping the previous media never comes after the new
        // clip starts.
        pauseMedia()
        assetPlayerService.playAudio(audio, progressBar = progressBar)
    }

    override fun pauseMedia() = mediaControlService.pauseCurrentMedia()

    override fun acceptAnswer() = levelTestService.acceptAnswer()
}
