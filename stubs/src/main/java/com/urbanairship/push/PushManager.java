// Stand-in for the Airship SDK (com.urbanairship.android): push settings and listeners in memory;
// received pushes are handed to the listeners by deliverPush.
package com.urbanairship.push;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushManager {

    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private volatile boolean userNotificationsEnabled;

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    /** Hands a received push to every listener, on the calling thread. No notification is posted. */
    public void deliverPush(PushMessage message) {
        for (PushListener listener : pushListeners) {
            listener.onPushReceived(message, false);
        }
    }
}
