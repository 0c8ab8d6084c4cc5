/*
 * Checks that pushes handed to the Firebase messaging service end up in the notification
 * repository, and that a connectivity broadcast uploads favourites liked while offline. Each push
 * test calls listening first, so that consent is stored and the autopilot has been told Airship is
 * ready before the service exists. Robolectric then creates the service, a built RemoteMessage is
 * passed to onMessageReceived, and the repository is read back.
 */
package com.sollevia.tv5.alf.notification

import android.content.Intent
import android.net.ConnectivityManager
import com.google.firebase.messaging.RemoteMessage
import com.sollevia.tv5.alf.AppTestSupport.loggedInAs
import com.sollevia.tv5.alf.AppTestSupport.waitFor
import com.sollevia.tv5.alf.navigation.MainTestBase
import com.urbanairship.UAirship
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric

class NotificationTest : MainTestBase() {

    /** Consent given at the onboarding: the next start listens to pushes. */
    private fun listening() {
        prefs.isDidomiSeen.save(true)
        prefs.isAirshipAccepted.save(true)
        // Both consent flags are saved before onAirshipReady is called, so the callback runs with
        // consent already stored.
        app.tv5AutoPilot.onAirshipReady(UAirship.shared())
    }

    @Test
    fun aReceivedPushIsSaved() {
        listening()

        // The Airship push id, alert text and actions payload travel as data keys; the test
        // expects them stored as notificationId, message and deepLink.
        val message = RemoteMessage.Builder("app@fcm")
            .addData("com.urbanairship.push.PUSH_ID", "push-7")
            .addData("com.urbanairship.push.ALERT", "Your weekly collection is here")
            .addData("com.urbanairship.actions", "{\"^d\":\"alf://home\"}")
            .build()
        Robolectric.setupService(FirebaseMessagingServiceImpl::class.java).onMessageReceived(message)

        // single() fails unless exactly one notification was stored, so both a dropped push and a
        // duplicate save fail here.
        val saved = app.tv5AutoPilot.notificationModelRepository.getNotificationsOrdered().single()
        assertEquals("push-7", saved.notificationId)
        assertEquals("Your weekly collection is here", saved.message)
        assertEquals("alf://home", saved.deepLink)
    }

    @Test
    fun aPushWithoutLinkStoresNone() {
        listening()

        Robolectric.setupService(FirebaseMessagingServiceImpl::class.java).onMessageReceived(RemoteMessage.Builder("app@fcm")
            .addData("com.urbanairship.push.PUSH_ID", "push-8").addData("com.urbanairship.push.ALERT", "News").build())

        // With no actions key in the data, the stored deepLink must be null.
        assertNull(app.tv5AutoPilot.notificationModelRepository.getNotificationsOrdered().single().deepLink)
    }

    @Test
    fun theNetworkComingBackSendsTheOfflineFavourites() {
        // The user is logged in and one series id waits in the offline liked list, which the
        // reconnection must move to the account's favourites.
        loggedInAs("noa")
        prefs.myOfflineLikedFavouriteSeriesList.save(listOf("1001"))

        // The connectivity broadcast alone starts the sync, and waitFor polls because the result
        // arrives later.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor("favourites synchronised") { prefs.myFavouriteSeriesList.get() == listOf("1001") }
        // Once synchronised, the offline list must also be emptied, or the same likes would be
        // sent again on the next reconnection.
        assertEquals(emptyList<String>(), prefs.myOfflineLikedFavouriteSeriesList.get())
    }
}
