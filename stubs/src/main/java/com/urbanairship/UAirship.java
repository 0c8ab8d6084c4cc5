// Stand-in for the Airship SDK (com.urbanairship.android), which no registry serves here. Only what
// the app calls (analytics/airship/AirshipHelper.kt, notification/Tv5AutoPilot.kt, ...): a local
// instance that keeps its state in memory and talks to no server.
package com.urbanairship;

import android.app.Application;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.contacts.Contact;
import com.urbanairship.push.PushManager;
import java.util.Locale;

public class UAirship {

    /** Told once takeOff has made the shared instance. */
    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    /** Offered each deep link; true means it was handled. */
    public interface DeepLinkListener {
        boolean onDeepLink(String deepLink);
    }

    private static volatile UAirship sharedAirship;

    private final Application application;
    private final AirshipConfigOptions configOptions;
    private final AirshipChannel channel = new AirshipChannel();
    private final Contact contact = new Contact();
    private final PushManager pushManager = new PushManager();
    private final PrivacyManager privacyManager = new PrivacyManager();
    private final Analytics analytics = new Analytics();
    private volatile DeepLinkListener deepLinkListener;
    private volatile Locale localeOverride;

    private UAirship(Application application, AirshipConfigOptions configOptions) {
        this.application = application;
        this.configOptions = configOptions;
    }

    /** Makes the shared instance (once) and hands it to the callback. */
    public static void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback callback) {
        UAirship airship;
        synchronized (UAirship.class) {
            // A second takeOff keeps the first instance and its options and still calls the new
            // callback. Airship instead logs an error and ignores any takeOff after the first.
            if (sharedAirship == null) {
                sharedAirship = new UAirship(application, options);
            }
            airship = sharedAirship;
        }
        if (callback != null) {
            callback.onAirshipReady(airship);
        }
    }

    public static boolean isFlying() {
        return sharedAirship != null;
    }

    public static UAirship shared() {
        UAirship airship = sharedAirship;
        if (airship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return airship;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public Contact getContact() {
        return contact;
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return configOptions;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public void setDeepLinkListener(DeepLinkListener listener) {
        // The listener is only stored; nothing here ever offers it a deep link. Airship hands
        // deep-link action values to this listener.
        deepLinkListener = listener;
    }

    public void setLocaleOverride(Locale locale) {
        // The locale is only stored; no code here reads it.
        localeOverride = locale;
    }
}
