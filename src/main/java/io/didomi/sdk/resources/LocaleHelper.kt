package io.didomi.sdk.resources

import io.didomi.sdk.resources.extension.toLocaleCode
import io.didomi.sdk.utils.RegEx
import io.didomi.sdk.utils.TextHelper
import java.util.Locale

/**
 * Functions related to locales.
 */
internal object LocaleHelper {

    /**
     * Check if a locale is contained in a set of locales. Locales are compared with [matches].
     */
    @JvmStatic
    fun any(locales: Set<String>?, locale: String?): Boolean {
        // A null or empty set and a null or blank locale never match, so this returns false before
        // any comparison.
        if (locales.isNullOrEmpty() || locale.isNullOrBlank()) {
            return false
        }
        return locales.any { matches(it, locale) }
    }

    /**
     * Build a Locale object from a locale code, which can have an underscore or an hyphen separator.
     */
    fun buildLocale(language: String): Locale {
        // Input that fails the locale-string check falls back to the device default locale instead
        // of failing.
        if (!TextHelper.isLocaleString(language)) {
            return Locale.getDefault()
        }
        // Only the first two parts are used, normalised in case. For example, "fr_fr" or "FR-fr"
        // gives language "fr" and country "FR".
        if (RegEx.LOCALE_SEPARATOR.containsMatchIn(language)) {
            RegEx.LOCALE_SEPARATOR.split(language).let { parts ->
                return Locale(
                    parts[0].lowercase(Locale.ENGLISH),
                    parts[1].uppercase(Locale.ENGLISH)
                )
            }
        }
        // With no separator the code becomes a language-only locale, with its case passed through
        // as given.
        return Locale(language)
    }

    private fun findLanguageMatch(
        locales: Set<String>,
        locale: String
    ): String? {
        // Keeps only the part before the first separator. Set entries are compared with that bare
        // language, so an entry like "fr-CA" is not a language match for "fr".
        val language = RegEx.LOCALE_SEPARATOR.split(locale)[0]
        return locales.firstOrNull { it.equals(language, ignoreCase = true) }
    }

    /**
     * Find the best matching locale in a set to a given locale model.
     * Will try to search for an exact match, a match with the default country associated to the
     * language (e.g. fr-FR), otherwise it will return the first which matches the language code.
     */
    @JvmStatic
    fun anyMatch(
        locales: Set<String>?,
        defaultCountries: Map<String, String>?,
        defaultLocale: Locale?
    ): String? {
        if (locales.isNullOrEmpty() || defaultLocale == null) {
            return null
        }
        // Tries an exact match first, ignoring case and the separator kind. The set's own spelling
        // is returned.
        locales.firstOrNull { matches(it, defaultLocale.toLocaleCode()) }?.let {
            return it
        }
        val language = defaultLocale.language
        if (!defaultCountries.isNullOrEmpty()) {
            val country = defaultCountries[language]
            // When the language has no default country, this builds a string with "null" in it,
            // but the blank check below keeps it from being used.
            val defaultLanguageWithCountry = "$language-$country"
            if (!country.isNullOrBlank() && any(locales, defaultLanguageWithCountry)) {
                // Returns the built hyphenated code, not the set's spelling. For example, if the
                // set holds "fr_FR", this returns "fr-FR".
                return defaultLanguageWithCountry
            }
        }
        return findLanguageMatch(locales, language)
    }

    /**
     * Return true if the 2 strings are matching. The matching algorithm will try to use a
     * non-case sensitive comparison, and then it will try to replace the underscores with hyphens
     * to check in the same non-case sensitive way.
     */
    @JvmStatic
    fun matches(locale1: String?, locale2: String?): Boolean {
        if (locale1.isNullOrBlank() || locale2.isNullOrBlank()) {
            return false
        }
        // A plain case-insensitive comparison comes first so the regex replacement is skipped when
        // the codes already agree.
        if (locale1.equals(locale2, ignoreCase = true)) {
            return true
        }
        // Separators are unified before comparing. For example, "en_us" and "EN-US" match.
        return RegEx.LOCALE_SEPARATOR.replace(locale1, "-")
            .equals(RegEx.LOCALE_SEPARATOR.replace(locale2, "-"), ignoreCase = true)
    }
}
