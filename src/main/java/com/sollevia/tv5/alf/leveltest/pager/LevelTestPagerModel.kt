/*
 * Supplies the pager's data by delegating to injected services. The test is fetched lazily on
 * subscription, and language, media pausing and test reset go straight to their services.
 */
package com.sollevia.tv5.alf.leveltest.pager

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.LevelTestService
import com.sollevia.alf.exercise.model.type.LevelTest
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.tv5.alf.media.MediaControlService
import io.reactivex.Single
import javax.inject.Inject

class LevelTestPagerModel @Inject constructor(private val levelTestService: LevelTestService,
                                              private val languageService: LanguageService,
                                              private val mediaControlService: MediaControlService) : LevelTestPagerContract.Model {


    /**
     * Each read builds a new Single, so each subscription calls getLevelTest again.
     */
    override val test: Single<LevelTest>
        get() = Single.create { emitter ->
            try {
                emitter.onSuccess(levelTestService.getLevelTest(true))
            } catch (throwable: Throwable) {
                // tryOnError drops the error quietly if the subscriber has already disposed,
                // instead of raising it globally.
                emitter.tryOnError(throwable)
            }
        }

    override val language: Language
        get() = languageService.getCurrentLanguage()

    override fun pauseMedia() {
        mediaControlService.pauseCurrentMedia()
    }

    override fun resetTest() {
        levelTestService.startTest()
    }

}
