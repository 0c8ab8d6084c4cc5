/*
 * Reads and writes the tutorial-shown flag in AppPreferences, and exposes the current language
 * from LanguageService, which is typed as nullable.
 */
package com.sollevia.tv5.alf.onboarding.tutorial

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.core.preferences.AppPreferences
import javax.inject.Inject

class TutorialModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val languageService: LanguageService
) : TutorialContract.Model {

    /**
     * Looked up on every access rather than cached.
     */
    val language: Language? get() = languageService.getCurrentLanguage()

    override fun wasTutorialDisplayed(): Boolean {
        return appPreferences.tutorialDisplayed.get()
    }

    override fun saveTutorialDisplayed(displayed: Boolean) {
        appPreferences.tutorialDisplayed.save(displayed)
    }
}
