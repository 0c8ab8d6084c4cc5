/*
 * Sends Airship custom events, screen views, locale overrides and tag updates. All of these except
 * appScreenTracking first check the stored Airship consent and that the SDK is flying. Events
 * start from a builder that is null when those checks fail, so the safe-call chain drops them
 * silently. Login state and the selected level are kept as tags in the "login" and "level" groups
 * on both the channel and the contact. After a session change, handleLoginLogout rebuilds both
 * groups: it clears the level tags, sets the login tags, then reapplies the stored level, or A1 if
 * none is stored.
 */
package com.sollevia.analytics.airship

import com.sollevia.alf.enums.Language
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.level.Level
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AirshipHelper @Inject
constructor(private val appPreferences: AppPreferences) {

    fun sendLoginEvent(id: Int) {
        eventBuilder("logged_in")
            ?.addProperty("user_id", id)
            ?.build()
            ?.track()
    }

    fun sendLogoutEvent(id: Int) {
        eventBuilder("logged_out")
            ?.addProperty("user_id", id)
            ?.build()
            ?.track()
    }

    fun sendSearchEvent(query: String) {
        eventBuilder("search")
            ?.addProperty("query", query)
            ?.build()
            ?.track()
    }

    fun changeLanguage(language: Language) {
        if (appPreferences.isAirshipAccepted.get() && UAirship.isFlying()) {
            UAirship.shared().setLocaleOverride(Locale(language.value))
        }
    }

    fun setLevelChangedTag(level: Level) {
        if (appPreferences.isAirshipAccepted.get() && UAirship.isFlying()) {
            removeAllLevelTags()

            UAirship.shared().contact
                .editTagGroups()
                .setTag("level", level.eventId)
                .apply()

            UAirship.shared().channel
                .editTagGroups()
                .setTag("level", level.eventId)
                .apply()
        }
    }

    fun sendExerciseStartedEvent() {
        eventBuilder("exercise_started")
            ?.build()
            ?.track()
    }

    fun sendExerciseFinishedEvent() {
        eventBuilder("exercise_finished")
            ?.build()
            ?.track()
    }

    // Unlike the other public methods, this one does not check consent or whether the SDK is
    // flying before calling UAirship.shared().
    fun appScreenTracking(screen: String) {
        UAirship.shared().analytics.trackScreen(screen)
    }

    fun handleLoginLogout() {
        if (appPreferences.isAirshipAccepted.get() && UAirship.isFlying()) {
            removeAllLevelTags()
            // Logged in: remove logged_out from both targets, identify the contact by the stored
            // user id, then tag the contact logged_in.
            if (isLoggedIn) {
                UAirship.shared().channel
                    .editTagGroups()
                    .removeTag("login", "logged_out")
                    .apply()
                UAirship.shared().contact
                    .editTagGroups()
                    .removeTag("login", "logged_out")
                    .apply()
                UAirship.shared().contact.identify(appPreferences.userId.get().toInt().toString())
                UAirship.shared().contact
                    .editTagGroups()
                    .setTag("login", "logged_in")
                    .apply()
            } else {
                UAirship.shared().channel
                    .editTagGroups()
                    .removeTag("login", "logged_in")
                    .apply()
                UAirship.shared().contact
                    .editTagGroups()
                    .removeTag("login", "logged_in")
                    .apply()

                UAirship.shared().channel
                    .editTagGroups()
                    .setTag("login", "logged_out")
                    .apply()

                // The contact is tagged logged_out only if it has a named user id. reset()
                // follows, so the tag reaches the identified contact before the contact is
                // cleared.
                if (!UAirship.shared().contact.namedUserId.isNullOrEmpty()) {
                    UAirship.shared().contact
                        .editTagGroups()
                        .setTag("login", "logged_out")
                        .apply()
                }

                UAirship.shared().contact.reset()
            }
            // Level tags were removed at the start of this method and are restored here for the
            // current contact, with A1 used when no level is stored.
            setLevelChangedTag(appPreferences.selectedLevel.get() ?: Level.A1)
        }
    }

    private fun removeAllLevelTags() {
        if (appPreferences.isAirshipAccepted.get() && UAirship.isFlying()) {
            UAirship.shared().contact
                .editTagGroups()
                .removeTag("level", Level.A1.eventId)
                .removeTag("level", Level.A2.eventId)
                .removeTag("level", Level.B1.eventId)
                .removeTag("level", Level.B2.eventId)
                .apply()

            UAirship.shared().channel
                .editTagGroups()
                .removeTag("level", Level.A1.eventId)
                .removeTag("level", Level.A2.eventId)
                .removeTag("level", Level.B1.eventId)
                .removeTag("level", Level.B2.eventId)
                .apply()
        }
    }

    // Needs both a non-empty token and a positive user id, e.g. a stored token with id 0 counts as
    // logged out.
    private val isLoggedIn: Boolean
        get() = appPreferences.userToken.get().isNotEmpty() && appPreferences.userId.get().toInt() > 0

    // Returns null when consent is missing or the SDK is not flying, so each caller's ?. chain
    // skips both build and track.
    private fun eventBuilder(event: String): CustomEvent.Builder? {
        return if (appPreferences.isAirshipAccepted.get() && UAirship.isFlying()) {
            CustomEvent.newBuilder(event)
        } else {
            null
        }
    }
}
