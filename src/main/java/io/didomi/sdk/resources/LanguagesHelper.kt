package io.didomi.sdk.resources

import io.didomi.sdk.Log
import io.didomi.sdk.common.extension.transform
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.resources.extension.toLocaleCode
import io.didomi.sdk.testing.OpenForTesting
import io.didomi.sdk.utils.TextHelper
import java.util.Locale

@OpenForTesting
open class LanguagesHelper(
    private val configurationRepository: ConfigurationRepository,
    private val resourcesHelper: ResourcesHelper
) {

    private lateinit var distributedTexts: Map<String, Map<String, String>>
    private lateinit var textsConfiguration: Map<String, Map<String, String>>
    private lateinit var consolidatedTexts: Map<String, Map<String, String>>

    private lateinit var macros: Map<String, String>

    /**
     * Get the default language from the app configuration, falling back on the default language
     * of the SDK configuration. If neither is set, the [ENGLISH_LANGUAGE] is selected by default.
     */
    private val defaultLanguage: String by lazy {
        val languageFromAppConfiguration = configurationRepository.appConfiguration?.languages?.defaultLanguage
        languageFromAppConfiguration
            ?: configurationRepository.sdkConfiguration?.languages?.defaultLanguage
            ?: ENGLISH_LANGUAGE
    }

    /**
     * Get the language list from the app configuration, filter this list using the supported
     * languages from the SDK configuration.
     */
    private val enabledLanguages: Set<String> by lazy {
        val appEnabledLanguages = configurationRepository.appConfiguration?.languages?.enabled
            ?: emptySet()
        val sdkSupportedLanguages = configurationRepository.sdkConfiguration?.languages?.available
            ?: emptySet()
        // App languages are kept only if the SDK configuration lists them; if either list is
        // missing the result is empty and the initial locale falls to the SDK default language.
        appEnabledLanguages.filter { LocaleHelper.any(sdkSupportedLanguages, it) }.toSet()
    }

    /**
     * Overwritten during construction by selectInitialLocale.
     */
    var selectedLocale: Locale = Locale.getDefault()
        protected set

    /**
     * Locale selection runs before the texts are loaded; both lazy language values are computed on
     * first use here and never recomputed afterwards, even by resetLanguage.
     */
    init {
        selectInitialLocale()
        loadTexts()
    }

    private fun buildDistributedTexts(): Map<String, Map<String, String>> = buildMap {
        configurationRepository.appConfiguration?.preferences?.content?.apply {
            putAll(
                mapOf(
                    "preferences.content.agreeToAll" to (agreeToAll ?: emptyMap()),
                    "preferences.content.disagreeToAll" to (disagreeToAll ?: emptyMap()),
                    "preferences.content.save" to (save ?: emptyMap()),
                    "preferences.content.text" to (text ?: emptyMap()),
                    "preferences.content.title" to (title ?: emptyMap()),
                    "preferences.content.textVendors" to (textVendors ?: emptyMap()),
                    "preferences.content.subTextVendors" to (subTextVendors ?: emptyMap()),
                )
            )
        }

        configurationRepository.appConfiguration?.notice?.content?.apply {
            putAll(
                mapOf(
                    "notice.content.notice" to (noticeText ?: emptyMap()),
                    "notice.content.dismiss" to (agreeButtonLabel ?: emptyMap()),
                    "notice.content.learnMore" to (learnMoreButtonLabel ?: emptyMap()),
                )
            )
        }
    }

    /**
     * Uses let rather than ?.let, so all three macro keys always exist, with "" when the app
     * configuration is missing.
     */
    private fun buildMacros() = configurationRepository.appConfiguration?.app.let {
        mapOf(
            "{privacyPolicyURL}" to (it?.privacyPolicyURL ?: ""),
            "{websiteName}" to (it?.name ?: ""),
            "\"{website_name}\"" to (it?.name ?: "")
        )
    }

    private fun loadTexts() {
        distributedTexts = buildDistributedTexts()
        textsConfiguration = configurationRepository.appConfiguration?.textsConfiguration ?: mapOf()
        // Entries from textsConfiguration replace distributed entries with the same key as a whole
        // per-language map; the two maps are not merged language by language.
        consolidatedTexts = distributedTexts.toMutableMap().apply {
            putAll(textsConfiguration)
        }
        macros = buildMacros()
    }

    /**
     * Select the initial language for the SDK: the device language if it is enabled, else the
     * default language if it is enabled, else the first enabled language, else the default
     * language of the SDK configuration.
     */
    private fun selectInitialLocale() {
        val defaultCountries = configurationRepository.sdkConfiguration?.languages?.defaultCountries

        // Check if the default language for the app included in the enabled language list.
        val isDefaultLanguageEnabled = LocaleHelper.any(enabledLanguages, defaultLanguage)

        // Check if the preferred language is available.
        val preferredLanguage = LocaleHelper.anyMatch(enabledLanguages, defaultCountries, Locale.getDefault())
        selectedLocale = if (TextHelper.isLocaleString(preferredLanguage)) {
            LocaleHelper.buildLocale(preferredLanguage)
        } else if (isDefaultLanguageEnabled) {
            LocaleHelper.buildLocale(defaultLanguage)
        } else if (enabledLanguages.isNotEmpty()) {
            LocaleHelper.buildLocale(enabledLanguages.first())
        } else {
            // If no languages match then use the SDK default language, or english.
            val defaultSdkLanguage = configurationRepository.sdkConfiguration?.languages?.defaultLanguage
                ?: ENGLISH_LANGUAGE
            LocaleHelper.buildLocale(defaultSdkLanguage)
        }
    }

    fun getSelectedLanguage(): String {
        return selectedLocale.toLocaleCode()
    }

    fun getCustomTranslation(
        customContent: Map<String, String>?,
        transform: StringTransformation = StringTransformation.NONE
    ): String? {
        // Looks up the exact selected language code only; no default-language fallback.
        val originalTranslation = customContent?.get(getSelectedLanguage())
        return originalTranslation.transform(transform, selectedLocale)
    }

    fun getCustomTranslationWithDefault(
        customContent: Map<String, String>?,
        key: String,
        transform: StringTransformation = StringTransformation.NONE
    ): String {
        val contentBeforeMacros = customContent?.get(getSelectedLanguage())
        // Returns "" rather than the key translation when the custom content for the selected
        // language is blank.
        return contentBeforeMacros.applyMacros(macros, transform)
            ?: getTranslation(key, transform)
    }

    fun getText(key: String): Map<String, String>? = consolidatedTexts[key]

    /**
     * [getTranslatedText] method return a translated text based on the selected language. If no
     * translation was found for the selected language, the [defaultLanguage] is used.
     */
    fun getTranslatedText(
        key: String,
        transform: StringTransformation = StringTransformation.NONE,
        additionalMacros: Map<String, String>? = null
    ): String {
        // Return the translation (if found) for the selected language.
        val valueForSelectedLanguage = getText(key)?.get(getSelectedLanguage())
        val contentForSelectedLanguage = valueForSelectedLanguage
            .applyMacros(withAdditionalMacros(additionalMacros), transform)

        // Fallback order: configured text in the selected language, then in the default language,
        // then string resources in both, then the key itself.
        if (contentForSelectedLanguage.isNullOrBlank()) {
            // Return the translation (if found) for the default language.
            val valueForDefaultLanguage = getText(key)?.get(defaultLanguage)
            val contentForDefaultLanguage = valueForDefaultLanguage
                .applyMacros(withAdditionalMacros(additionalMacros), transform)

            if (contentForDefaultLanguage.isNullOrBlank()) {
                // Return the translated text (if found) for the selected language.
                val stringResourceForSelectedLanguage =
                    getTranslation(key, transform, additionalMacros, getSelectedLanguage())

                // getTranslation returns the key when no resource exists, so with a non-blank key
                // the default-language resource is reached only when the selected-language
                // resource is blank.
                return if (stringResourceForSelectedLanguage.isNotBlank()) {
                    stringResourceForSelectedLanguage
                } else {
                    // Return the translated text (if found) for the default language.
                    val stringResourceForDefaultLanguage = getTranslation(key, transform, additionalMacros, defaultLanguage)

                    // If not translation was found return the key.
                    stringResourceForDefaultLanguage.ifBlank { key }
                }
            }
            return contentForDefaultLanguage
        }
        return contentForSelectedLanguage
    }

    /**
     * [getTranslation] method return the translation based on the [language]. If no language is not
     * specified then used the selected language.
     */
    fun getTranslation(
        key: String?,
        transform: StringTransformation = StringTransformation.NONE,
        additionalMacros: Map<String, String>? = null,
        language: String = getSelectedLanguage()
    ): String {
        // A null or blank key yields "" without a resource lookup.
        if (key.isNullOrBlank()) return ""
        return resourcesHelper.getStringResourceByName(key, language)
            ?.applyMacros(withAdditionalMacros(additionalMacros), transform)
            ?: key
    }

    fun resetLanguage() {
        selectInitialLocale()
        loadTexts()
    }

    fun updateSelectedLanguage(languageCode: String): Boolean {
        var success = false

        // The format is checked before matching, and the match result is checked again because
        // anyMatch may return a value that is not a locale string.
        if (!TextHelper.isLocaleString(languageCode)) {
            Log.e("Error, language '$languageCode' doesn't fit the requested format")
        } else {
            val defaultCountries = configurationRepository.sdkConfiguration?.languages?.defaultCountries
            val preferredLanguage = LocaleHelper.anyMatch(enabledLanguages, defaultCountries, LocaleHelper.buildLocale(languageCode))
            if (TextHelper.isLocaleString(preferredLanguage)) {
                try {
                    selectedLocale = LocaleHelper.buildLocale(preferredLanguage)
                    loadTexts()
                    success = true
                } catch (e: Exception) {
                    Log.e("Error, language '$preferredLanguage' is not supported.")
                    // Any failure while building the locale or reloading texts restores the
                    // initial selection, and the method returns false.
                    resetLanguage()
                }
            } else {
                Log.e("Error, language '$languageCode' is not supported or not enabled.")
            }
        }
        return success
    }

    private fun withAdditionalMacros(additionalMacros: Map<String, String>?): Map<String, String> {
        // Caller macros override the built-in macros that share a key.
        return this.macros.toMutableMap().apply {
            if (!additionalMacros.isNullOrEmpty()) {
                putAll(additionalMacros)
            }
        }
    }

    private fun String?.applyMacros(
        macros: Map<String, String>,
        transformation: StringTransformation
    ): String? {
        return this?.let { contentBeforeMacros ->
            if (contentBeforeMacros.isBlank()) "" else {
                var intermediateValue = contentBeforeMacros
                for ((key, value) in macros) {
                    // Blank macro values are skipped, so a missing app name or privacy policy URL
                    // leaves the placeholder in the text.
                    if (!value.isNullOrBlank()) {
                        // The "%"-prefixed form is replaced first, so "%{websiteName}" loses its
                        // "%" too; swapping the order would leave a stray "%" before the value.
                        intermediateValue = intermediateValue.replace("%$key", value)
                            .replace(key, value)
                    }
                }
                intermediateValue.transform(transformation, selectedLocale)
            }
        }
    }

    companion object {
        const val ENGLISH_LANGUAGE = "en"
    }
}
