/*
 * Sends screen views and video playback events to the AT Internet tracker singleton, normalizing
 * labels on the way. The constructor pushes a fixed configuration into the default tracker, and
 * every later read of the tracker property refreshes the identified visitor from AccountService.
 * screen() moves page name, level2 and chapters from the caller's map onto a Screen, turns the
 * remaining entries into custom objects and sends the view. avInsights() normalizes string
 * properties, attaches them to one shared Media object and picks one playback event from its
 * flags, plus a start hit for a fresh play. Failures in either path are logged, not thrown.
 */
package com.sollevia.analytics.atinternet

import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.Debugger
import com.atinternet.tracker.Screen
import com.atinternet.tracker.Tracker
import com.atinternet.tracker.avinsights.Media
import com.sollevia.alf.account.AccountService
import com.sollevia.core.extension.Logger
import com.sollevia.core.view.BaseActivity
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import org.apache.commons.lang3.StringUtils

@Singleton
class AtInternetWrapper @Inject constructor(
    private val accountService: AccountService,
    private val logger: Logger
) {

    /**
     * Re-reads the default tracker on each access and resets the identified visitor from the
     * current account, so a login or logout is reflected on the next hit.
     */
    private val tracker get() = tracker()

    init {
        // The bulk config passes an empty callback; the two calls below then set crash detection
        // again and set campaignLastPersistence to true after this map set it to false.
        tracker().setConfig(
            mapOf(
                "site" to SITE,
                "log" to ACCOUNT,
                "logSSL" to ACCOUNT_SSL,
                "domain" to DOMAIN,
                "pixelPath" to "/hit.xiti",
                "secure" to true,
                "identifier" to "androidId",
                "enableCrashDetection" to true,
                "plugins" to "tvtracking",
                "storage" to "required",
                "hashUserId" to false,
                "persistIdentifiedVisitor" to true,
                "campaignLastPersistence" to false,
                "campaignLifetime" to CAMPAIGN_LIFETIME,
                "sessionBackgroundDuration" to SESSION_BACKGROUND_DURATION
            ), {}
        )
        enableCrashDetection()
        enableReferrer()
    }

    private fun tracker(): Tracker {
        return ATInternet.getInstance().defaultTracker.apply {
            setUserId(this)
        }
    }

    /**
     * Identifies the visitor by the account user id when one exists and clears the identification
     * otherwise, so a signed-out user is not attributed to a previous id.
     */
    private fun setUserId(tracker: Tracker) {
        if (accountService.hasUserId()) {
            tracker.IdentifiedVisitor().set(accountService.getCurrentUserId().toString())
        } else {
            tracker.IdentifiedVisitor().unset()
        }
    }

    private fun enableCrashDetection() {
        ATInternet.getInstance().defaultTracker.setConfig("enableCrashDetection", true, {
            logger.debug("TRACKER - Crash detection is now enabled")
        })
    }

    private fun enableReferrer() {
        tracker.setConfig("campaignLastPersistence", true, {
            logger.debug("TRACKER Campaign configuration is now set")
        })
    }

    /**
     * Builds the custom-object map keyed by each key's value string. Int, Float and Double pass
     * unchanged, lists are joined with | and then normalized, and anything else must be a String.
     * A null, Long, Boolean or other value fails the cast, is logged and left out, and the loop
     * goes on with the next entry.
     */
    private fun convertScreenMap(screenName: String, it: Map<AtInternetKey, Any?>): Map<String, Any?> {
        val convertedMap = HashMap<String, Any?>()
        it.forEach {
            try {
                if (it.value is Int || it.value is Float || it.value is Double) {
                    convertedMap[it.key.value] = it.value
                    logger.debug("TRACKER $screenName mapping ${it.key.name} ( ${it.key.value} ) -> ${it.value}")
                } else {
                    val value: String = if (it.value is List<*>) {
                        (it.value as List<*>).joinToString("|")
                    } else {
                        it.value as String
                    }
                    val convertedValue = processStringValue(value, it.key)
                    convertedMap[it.key.value] = convertedValue
                    logger.debug("TRACKER $screenName mapping ${it.key.name} ( ${it.key.value} ) -> $convertedValue")
                }
            } catch (e: Exception) {
                logger.error("TRACKER: failed to process entry value for key: ${it.key} / ${it.value}")
                logger.error(e)
            }
        }
        return convertedMap
    }

    /**
     * Normalizes a label unless the key is one of the four whose values must stay verbatim.
     * Example: L'Été, c'est ici ! is lowercased with spaces turned to _, loses the ! and the
     * comma, and has its apostrophes turned to _, giving l_été_c_est_ici_. Stripping accents and
     * the trailing _ then gives l_ete_c_est_ici.
     */
    private fun processStringValue(
        resultValue: String,
        key: AtInternetKey
    ): String {
        var result = resultValue
        if (key == AtInternetKey.AIRSHIP_ID ||
            key == AtInternetKey.AV_URL ||
            key == AtInternetKey.AV_PUBLICATION_DATE ||
            key == AtInternetKey.DATE_FIN_DE_DROIT
        ) {
            return resultValue
        } else {
            result = resultValue.lowercase(Locale.getDefault()).replace(" ", "_").replace("-", "_").replace("?", "")
                .replace("!", "").replace(";", "").replace(":", "").replace(",", "").replace("'", "_")
                .replace("«", "").replace("»", "").replace("(", "").replace(")", "").replace("\"", "")
            // Loops until no double underscore is left, because a single pass turns ___ into __.
            // This also means at most one trailing _ remains for the check below.
            while (result.contains("__")) {
                result = result.replace("__", "_")
            }
            result = StringUtils.stripAccents(result)
            if (result.endsWith("_")) {
                // remove the last _
                result = result.substring(0, result.length - 1)
            }
            return result
        }
    }

    /**
     * Moves the predefined fields from the caller's map onto the Screen and removes each consumed
     * key, so convertScreenMap does not send them again as custom objects. The caller's map is
     * therefore changed. A value of the wrong type (level2 not an Int, or a name or chapter not a
     * String) stays in the map and goes through the custom-object path instead.
     */
    private fun setPredefinedParameters(map: HashMap<AtInternetKey, Any>, screen: Screen) {
        val level2 = map[AtInternetKey.LEVEL_2_ID] as? Int
        level2?.let {
            screen.level2 = it
            map.remove(AtInternetKey.LEVEL_2_ID)
            logger.debug("TRACKER level2 -> $it")
        }

        val pageName = map[AtInternetKey.PAGE_NAME] as? String
        pageName?.let {
            screen.name = processStringValue(it, AtInternetKey.PAGE_NAME)
            map.remove(AtInternetKey.PAGE_NAME)
            logger.debug("TRACKER page_name -> ${processStringValue(it, AtInternetKey.PAGE_NAME)}")
        }

        val chapter1 = map[AtInternetKey.CHAPTER_1] as? String
        chapter1?.let {
            screen.chapter1 = processStringValue(it, AtInternetKey.CHAPTER_1)
            map.remove(AtInternetKey.CHAPTER_1)
            logger.debug("TRACKER chapter1 -> ${processStringValue(it, AtInternetKey.CHAPTER_1)}")
        }

        val chapter2 = map[AtInternetKey.CHAPTER_2] as? String
        chapter2?.let {
            screen.chapter2 = processStringValue(it, AtInternetKey.CHAPTER_2)
            map.remove(AtInternetKey.CHAPTER_2)
            logger.debug("TRACKER chapter2 -> ${processStringValue(it, AtInternetKey.CHAPTER_2)}")
        }

        val chapter3 = map[AtInternetKey.CHAPTER_3] as? String
        chapter3?.let {
            screen.chapter3 = processStringValue(it, AtInternetKey.CHAPTER_3)
            map.remove(AtInternetKey.CHAPTER_3)
            logger.debug("TRACKER chapter3 -> ${processStringValue(it, AtInternetKey.CHAPTER_3)}")
        }
    }

    fun screen(objectsMap: HashMap<AtInternetKey, Any>) {
        // Falls back to unknown when the page name is missing or not a String. The normalized name
        // is used both to create the Screen and in the log lines.
        val screenName = processStringValue(objectsMap[AtInternetKey.PAGE_NAME] as? String ?: "unknown", AtInternetKey.PAGE_NAME)
        try {
            val screen: Screen = tracker.Screens().add(screenName)
            // Must run before convertScreenMap, because it strips the predefined keys from
            // objectsMap.
            setPredefinedParameters(objectsMap, screen)
            val screenMap = convertScreenMap(screenName, objectsMap)
            screen.CustomObjects().add(screenMap)
            screen.sendView()
            logger.debug("TRACKER, sent view: $screenName, values: $screenMap")
        } catch (e: Exception) {
            logger.error("TRACKER, failed to send screen $screenName")
            logger.error(e)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this shared Media
     * object is built after the init block has configured the tracker. Every avInsights call
     * reuses it.
     */
    private val media: Media = tracker.AVInsights().Media(5, 5)

    fun avInsights(
        isPauseHit: Boolean,
        content: Map<AtInternetKey, Any?>,
        progressedInVideo: Boolean,
        subtitleChanged: Boolean,
        subtitle: String?,
        mediaEnded: Boolean,
        cursorPosition: Int,
        seekPosition: Int?,
        subtitleIsON: Boolean
    ) {
        try {
            val propertiesMap: MutableMap<String, Any?> = HashMap()
            // String values are normalized per key, and every other value, null included, is
            // copied as is. The properties are set on the media and also passed to the chosen
            // event.
            content.map { entry ->
                propertiesMap[entry.key.value] = if (entry.value is String) {
                    processStringValue(entry.value as String, entry.key)
                } else {
                    entry.value
                }
            }
            media.setProps(propertiesMap)

            var eventName = ""
            // Only one event is chosen, in this order of precedence: subtitle change, seek, end,
            // pause, then play when there has been no progress and resume when there has.
            if (subtitleChanged) {
                if (!subtitleIsON) {
                    eventName = "av.subtitle.off"
                    media.subtitleOff(propertiesMap)
                } else {
                    eventName = "av.subtitle.on"
                    media.subtitleOn(propertiesMap)
                }
            } else if (seekPosition != null) {
                eventName = "av.seek"
                media.seek(cursorPosition, seekPosition, propertiesMap)
            } else if (mediaEnded) {
                eventName = "av.stop"
                media.playbackStopped(cursorPosition, propertiesMap)
            } else if (isPauseHit) {
                eventName = "av.pause"
                media.playbackPaused(cursorPosition, propertiesMap)
            } else if (!progressedInVideo) {
                eventName = "av.play"
                media.play(cursorPosition, propertiesMap)
            } else if (progressedInVideo) {
                eventName = "av.resume"
                media.playbackResumed(cursorPosition, propertiesMap)
            }
            logger.debug(
                "TRACKER, sending av media: $propertiesMap, eventName: $eventName, " +
                        "isPauseHit: $isPauseHit, progressedInVideo: $progressedInVideo, subtitleChanged: $subtitleChanged, " +
                        "mediaEnded: $mediaEnded, cursorPosition: $cursorPosition, seekPosition: $seekPosition, st: $seekPosition"
            )
            // A fresh play also sends playbackStart after the play hit. This check ignores
            // seekPosition, so with all four flags false and a seek position set, both the seek
            // and playbackStart are sent. Example: all flags false and seekPosition null gives
            // av.play followed by av.start.
            if (!isPauseHit && !progressedInVideo && !subtitleChanged && !mediaEnded) {
                logger.debug(
                    "TRACKER, sending av media: $propertiesMap, eventName: av.start, " +
                            "isPauseHit: $isPauseHit, progressedInVideo: $progressedInVideo, subtitleChanged: $subtitleChanged, " +
                            "mediaEnded: $mediaEnded, cursorPosition: $cursorPosition, seekPosition: $seekPosition"
                )
                media.playbackStart(cursorPosition, propertiesMap)
            }
        } catch (e: Exception) {
            logger.error("TRACKER, failed to send av media")
            logger.error(e)
        }
    }

    /**
     * Attaches the tracker's on-screen debugger to the given activity.
     */
    fun enableDebug(baseActivity: BaseActivity) {
        Debugger.create(baseActivity, tracker)
    }

    /**
     * Values fed into the configuration map in the init block.
     */
    companion object {
        private const val SITE = "YOUR_SITE_ID"
        private const val ACCOUNT = "logc187"
        private const val ACCOUNT_SSL = "logs1187"
        private const val DOMAIN = "xiti.com"
        private const val SESSION_BACKGROUND_DURATION = 60
        private const val CAMPAIGN_LIFETIME = 30
    }

}
