/*
 * Configures the Airship SDK from the user's consent preferences and turns incoming pushes into
 * stored notification records. onAirshipReady returns early unless Airship consent is given;
 * otherwise it enables channel creation, applies updateUAirshipConfig and registers the push,
 * deeplink and in-app listeners. updateUAirshipConfig is public and acts only while Airship is
 * flying, so it can be run again to reapply the preferences. Pushes that arrive while isDidomiSeen
 * is set go to handlePush, which builds a NotificationModel, posts it on the EventBus and saves it
 * through the repository.
 */
package com.sollevia.tv5.alf.notification

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import com.sollevia.alf.enums.Language
import com.sollevia.core.db.NotificationModelRepository
import com.sollevia.core.db.model.NotificationModel
import com.sollevia.core.extension.Logger
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.profile.myNotifications.NewNotificationEvent
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import com.urbanairship.automation.InAppAutomation
import com.urbanairship.iam.InAppMessage
import com.urbanairship.iam.InAppMessageListener
import com.urbanairship.iam.ResolutionInfo
import com.urbanairship.push.PushMessage
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Tv5AutoPilot @Inject constructor(val notificationModelRepository: NotificationModelRepository,
                                       val eventBus: EventBus,
                                       val preferences: AppPreferences,
                                       val logger: Logger) {

    /**
     * Without Airship consent this returns at once, so no listeners are added and channel creation
     * is not enabled here.
     */
    fun onAirshipReady(airship: UAirship) {
        if (!preferences.isAirshipAccepted.get()){ return}

        Timber.tag("TV5AutoPilot - UALib").i("onAirshipReady ...")
        airship.channel.enableChannelCreation()

        Timber.tag("TV5AutoPilot - UALib").i("ChannelID: ${airship.channel.id}")
        Timber.tag("TV5AutoPilot - UALib").i("namedUserId: ${airship.contact.namedUserId}")


        // Applies privacy features, locale, notification and tag settings before any listener is
        // registered.
        updateUAirshipConfig()

        // register to receive push notifications
        airship.pushManager.addPushListener { message, _ ->
            if (preferences.isDidomiSeen.get()) {
                handlePush(message)
            }
        }

        // register a deeplink listener
        // notifications should configured with ^d:`alf://your_deep_link`
        airship.setDeepLinkListener {
            Timber.tag("TV5AutoPilot - UALib").i("Received deeplink: $it")
            // Returning false reports the deeplink as not handled here; this listener only logs
            // it.
            return@setDeepLinkListener false
        }

        // register an in-app message listener
        InAppAutomation.shared().inAppMessageManager.addListener(object : InAppMessageListener {
            override fun onMessageDisplayed(scheduleId: String, message: InAppMessage) {
                Timber.tag("TV5AutoPilot - UALib").i("Received inAppMessage (display): $message")
            }

            override fun onMessageFinished(scheduleId: String, message: InAppMessage, resolutionInfo: ResolutionInfo) {
                Timber.tag("TV5AutoPilot - UALib").i("Received inAppMessage (finished): $message")
            }
        })

        // Pause InAppMessages (we can resume later with InAppAutomation.shared().isPaused = false)
        InAppAutomation.shared().isPaused = true
    }

    /**
     * Returns null and changes nothing unless Airship is flying; otherwise it reapplies the
     * consent-dependent settings and returns that same instance. The locale falls back to French
     * when no language is selected.
     */
    fun updateUAirshipConfig(): UAirship? {
        val airship = UAirship.shared()?.takeIf { UAirship.isFlying() }

        airship?.apply {
            Timber.tag("TV5AutoPilot - UALib").i("updateUAirshipConfig ...")

            // With consent the privacy manager receives a fixed set of feature flags; without it
            // the enabled set is replaced by 0.
            if (preferences.isAirshipAccepted.get()) {
                Timber.tag("TV5AutoPilot - UALib").i("updateUAirshipConfig : isAirshipAccepted ${preferences.isAirshipAccepted.get()}")
                // Airship privacy feature flags
                airship.privacyManager.setEnabledFeatures(119, 4, 64, 16, 1)
            } else {
                Timber.tag("TV5AutoPilot - UALib").i("updateUAirshipConfig : isAirshipAccepted ${preferences.isAirshipAccepted.get()}")
                airship.privacyManager.setEnabledFeatures(0)
            }

            // Set language for the next message center refresh.
            UAirship.shared().setLocaleOverride(Locale(preferences.selectedLanguage.get()?.value ?: Language.French.value))

            // Both consents are needed, so an accepted Airship with refused notifications gives
            // false.
            airship.pushManager.userNotificationsEnabled = preferences.isAirshipAccepted.get() && preferences.isNotificationAccepted.get()

            // Tag registration follows Airship consent alone.
            airship.channel.setChannelTagRegistrationEnabled(preferences.isAirshipAccepted.get())

        }
        return airship
    }

    /**
     * Builds new options on each call from the given context's resources. The SDK is told not to
     * prompt for notification permission, URLs are allowed only when they match https, and Airship
     * logs only at error level.
     */
    fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
        Timber.tag("TV5AutoPilot - UALib").i("create Airship Config Options ...")

        return AirshipConfigOptions.Builder()
            .setAppKey(context.getString(R.string.appKey))
            .setAppSecret(context.getString(R.string.appSecret))
            .setIsPromptForPermissionOnUserNotificationsEnabled(false)
            .setInProduction(true)
            .setSite("EU")
            .setNotificationIcon(R.drawable.ic_notification_small)
            .setNotificationAccentColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            .setUrlAllowList(arrayOf("https://*"))
            .setLogLevel(Log.ERROR)
            .build()
    }

    /**
     * Any failure while building or storing the record is logged and swallowed, so a malformed
     * push never throws into the push listener.
     */
    private fun handlePush(pushMessage: PushMessage) {
        Timber.tag("TV5AutoPilot - UALib").i("Received push message: ${pushMessage}")
        try {
            val notificationModel = NotificationModel()
            // Looks up an existing record by sendId so that createOrUpdate receives the stored id
            // when there is one; otherwise id stays null.
            notificationModel.id = notificationModelRepository.getNotificationById(pushMessage.sendId ?: "")?.id
            // The style payload is parsed as JSON only when present; a payload without big_picture
            // gives an empty imageUrl, because optString returns an empty string for a missing
            // key.
            if (!pushMessage.getStylePayload().isNullOrEmpty()) {
                notificationModel.imageUrl = JSONObject(pushMessage.getStylePayload()).optString("big_picture")
            }
            notificationModel.message = pushMessage.alert
            // Reads the "^d" deeplink action; a push without one stores no link.
            notificationModel.deepLink = pushMessage.actions["^d"]?.toJsonValue()?.getValue()?.toString()
            notificationModel.summary = pushMessage.summary
            notificationModel.title = pushMessage.title
            notificationModel.notificationId = pushMessage.sendId
            // The date is the local receive time in epoch milliseconds, not the send time.
            notificationModel.date = System.currentTimeMillis()
            try {
                // A push with no alert takes its message from the in-app payload's display.alert.
                // If that JSON is missing or malformed, the error is logged, the message stays
                // empty and the record is still posted and saved.
                if (notificationModel.message.isNullOrEmpty()) {
                    val inApp = JSONObject(pushMessage.pushBundle.get("com.urbanairship.in_app").toString())
                    notificationModel.message = JSONObject(inApp.get("display").toString()).getString("alert")
                }
            } catch (e: Exception) {
                logger.error(e)
            }
            // Subscribers get the event before the record is saved, so one that reads the
            // repository at once may not find it yet.
            eventBus.post(NewNotificationEvent(notificationModel))
            notificationModelRepository.createOrUpdate(notificationModel)
        } catch (e: Exception) {
            logger.error(e)
        }
    }
}
