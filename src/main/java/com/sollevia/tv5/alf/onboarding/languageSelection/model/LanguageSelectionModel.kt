/*
 * Adapts the injected LanguageService to the language-selection Model contract. Each of the five
 * methods forwards its arguments unchanged and returns the service's result, which gives the
 * presenter one injectable entry point for language state.
 */
package com.sollevia.tv5.alf.onboarding.languageSelection.model

import android.content.Context
import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.tv5.alf.onboarding.languageSelection.mvp.LanguageSelectionContract
import javax.inject.Inject

class LanguageSelectionModel @Inject constructor(
    private val languageService: LanguageService
) : LanguageSelectionContract.Model {

    override fun updateLocale(baseContext: Context, language: Language): Context =
            languageService.updateLocale(baseContext, language)

    override fun isLanguageSelected(): Boolean = languageService.isLanguageSelected()

    override fun getCurrentLanguage(): Language = languageService.getCurrentLanguage()

    override fun getLanguages(): List<Language> = languageService.getLanguages()

    /**
     * Forwards to saveCurrentLanguage, so the chosen language is stored as the service's current
     * one; the Unit result is passed straight through.
     */
    override fun saveSelectedLanguage(language: Language) =
            languageService.saveCurrentLanguage(language)
}
