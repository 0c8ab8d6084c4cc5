// Stand-in for the Airship SDK (com.urbanairship.android): push settings and listeners in memory.
// deliverPush hands a received push to the listeners and, while the user's notifications are
// enabled, posts it as the system notification, whose tap opens the app's launcher activity with
// the push's bundle under EXTRA_PUSH_MESSAGE_BUNDLE, as Airship does.
package com.urbanairship.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import com.urbanairship.UAirship;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class PushManager {

    /** Airship's default notification channel. */
    private static final String CHANNEL = "com.urbanairship.default";

    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final AtomicInteger notificationIds = new AtomicInteger();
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

    /** Hands a received push to every listener, on the calling thread, then posts its notification. */
    public void deliverPush(Context context, PushMessage message) {
        for (PushListener listener : pushListeners) {
            // This always passes false, even when a notification is posted below. Airship passes
            // whether it posted one.
            listener.onPushReceived(message, false);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (!userNotificationsEnabled || launch == null) {
            return;
        }
        launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launch.putExtra(PushMessage.EXTRA_PUSH_MESSAGE_BUNDLE, message.getPushBundle());
        int id = notificationIds.incrementAndGet();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(id, new Notification.Builder(context, CHANNEL)
                .setSmallIcon(UAirship.shared().getAirshipConfigOptions().notificationIcon)
                .setContentTitle(message.getTitle())
                .setContentText(message.getAlert())
                .setContentIntent(PendingIntent.getActivity(context, id, launch, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build());
    }
}
