/*
 * Stores the chosen app Language in AppPreferences and applies its locale to a Context; when
 * nothing is saved, the language comes from the system's first locale.
 */
package com.sollevia.alf.preferences

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.sollevia.alf.enums.Language
import com.sollevia.core.preferences.AppPreferences
import java.util.Locale
import javax.inject.Inject

class LanguageService @Inject constructor(private val appPreferences: AppPreferences) {

    fun isLanguageSelected() = appPreferences.selectedLanguage.get() != null

    val currentLanguage: Language
        get() = appPreferences.selectedLanguage.get() ?: getDefaultLanguage()

    @JvmName("currentLanguage")
    fun getCurrentLanguage(): Language = currentLanguage

    fun getLanguages() = Language.values().asList()

    fun saveCurrentLanguage(language: Language) = appPreferences.selectedLanguage.save(language)

    fun setLanguage(baseContext: Context, language: Language): Context {
        saveCurrentLanguage(language)
        return updateLocale(baseContext, language)
    }

    /**
     * Sets the JVM default locale, changes the base context's existing configuration in place,
     * then builds a new context from a copy carrying the locale and returns it.
     */
    fun updateLocale(baseContext: Context, language: Language): Context {
        val locale = language.locale
        Locale.setDefault(locale)

        with(baseContext.resources.configuration) {
            setLocale(locale)
        }

        val configuration = Configuration(baseContext.resources.configuration)
        configuration.setLocale(locale)

        return baseContext.createConfigurationContext(configuration)
    }

    private fun getDefaultLanguage(): Language {
        // Reads the device-wide configuration rather than the app's own and takes its first
        // locale's language code; an empty list gives null.
        val languageCode = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                ?.let { list -> if (list.size() > 0) list.get(0)!!.language else null }
        // Falls back to French when no code was found or fromCode yields null.
        return languageCode?.let { Language.fromCode(languageCode) } ?: Language.French

    }

}
