/*
 * Passes each new FCM token and each incoming message straight to Airship's Firebase integration,
 * so push handling happens in Airship and in the listeners registered with it.
 */
package com.sollevia.tv5.alf.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

class FirebaseMessagingServiceImpl : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        AirshipFirebaseIntegration.processNewToken(applicationContext)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        AirshipFirebaseIntegration.processMessageSync(applicationContext, message)
    }
}
