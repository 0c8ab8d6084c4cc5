// Stand-in for the Airship FCM module (com.urbanairship.android:urbanairship-fcm): turns a Firebase
// message into a PushMessage and gives it to the shared instance's push manager.
package com.urbanairship.push.fcm;

import android.content.Context;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;
import java.util.Map;

public final class AirshipFirebaseIntegration {

    private AirshipFirebaseIntegration() {
    }

    /** Nothing to register: there is no server here. */
    public static void processNewToken(Context context) {
    }

    /**
     * Delivers an Airship message before returning. Messages without Airship extras, and any message
     * while Airship has not taken off, are ignored.
     */
    public static void processMessageSync(Context context, RemoteMessage message) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        PushMessage pushMessage = new PushMessage(bundle);
        if (pushMessage.isAirshipPush() && UAirship.isFlying()) {
            UAirship.shared().getPushManager().deliverPush(context, pushMessage);
        }
    }
}
