package io.didomi.sdk.resources

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import io.didomi.sdk.ContextHelper
import io.didomi.sdk.testing.OpenForTesting
import java.util.Locale

/**
 * A helper to get string resources in the SDK locale.
 */
@OpenForTesting
internal open class ResourcesHelper(
    private val baseResources: Resources,
    // All resources should be from Didomi SDK context
    private val contextHelper: ContextHelper,
    // The current SDK locale
    language: String
) {

    /**
     * Resources in the current SDK locale, rebuilt by configure when the language changes
     */
    private lateinit var resources: Resources
    /**
     * String identifiers are looked up in this package, the SDK context's package.
     */
    private val packageName = contextHelper.packageName

    /**
     * Stays null until the first configure. Since a null tag never matches, the first lookup
     * always configures.
     */
    private var localeTag: String? = null

    init {
        configure(language)
    }

    /**
     * Configure the resources object for a given locale
     */
    private fun configure(language: String) {
        // Works on a copy so the locale change never alters the configuration of baseResources.
        val conf = Configuration(baseResources.configuration)
        setLocaleToConfiguration(conf, LocaleHelper.buildLocale(language))
        // Force the configuration to the resources
        resources = Resources(baseResources.assets, baseResources.displayMetrics, conf)
        // Update localeTag
        localeTag = getLocaleTag(conf)
    }

    /**
     * Returns the [String] representing the current ISO 639-1 language code or if the country
     * code is defined and non-blank, concatenated with the ISO 3166-1 country code (ISO 639-1 +
     * '-' + ISO 3166-1).
     */
    @Suppress("DEPRECATION")
    private fun getLocaleTag(conf: Configuration): String {
        // Produces a hyphen-separated tag. matches unifies separators, so a requested "fr_FR"
        // equals a stored "fr-FR".
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
                conf.locales.get(0).toLanguageTag()
            // Locale.toLanguageTag exists from API 21. Below that, the tag is assembled by hand.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ->
                conf.locale.toLanguageTag()
            else -> {
                val countryCode = conf.locale.country
                // A blank country yields the language alone, for example "fr", instead of "fr-".
                if (countryCode.isNullOrBlank()) conf.locale.language else "${conf.locale.language}-${conf.locale.country}"
            }
        }
    }

    /**
     * Set the locale of the configuration object
     */
    @Suppress("DEPRECATION")
    private fun setLocaleToConfiguration(conf: Configuration, locale: Locale) {
        when {
            // Configuration.setLocale exists from API 17. Older versions assign the field
            // directly.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ->
                conf.setLocale(locale)
            else ->
                conf.locale = locale
        }
    }

    /**
     * Fetch a resource string from its name, e.g. "notice_title" would be mapped to "didomi_notice_title".
     * The fetched string will be in the specified language. If no match can be found for this
     * language, then the default resource will be returned.
     */
    fun getStringResourceByName(resourceName: String, language: String): String? {
        // No need to recompute the Resources object if languages are equal after conversion
        if (!LocaleHelper.matches(language, localeTag)) {
            // A blank language never matches, so a blank language rebuilds the Resources object on
            // every call.
            configure(language)
        }

        // Every SDK string name carries this prefix. For example, "notice_title" becomes
        // "didomi_notice_title".
        val fullResourceName = String.format("didomi_%s", resourceName)
        val id = resources.getIdentifier(
            fullResourceName,
            "string",
            packageName
        )

        // getIdentifier returns 0 when no such string exists. That case returns null instead of
        // letting getString throw.
        return if (id != 0) {
            resources.getString(id)
        } else null
    }
}
