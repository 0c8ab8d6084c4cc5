// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves here. Only what
// profile/consent/ConsentActivity.kt calls, plus getUserStatusForVendor for reading consent. A plain
// local notice (an AlertDialog with accept / refuse) records one choice for all vendors in
// SharedPreferences; no network.
package io.didomi.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import io.didomi.sdk.events.EventListener;
import io.didomi.sdk.events.HideNoticeEvent;
import io.didomi.sdk.events.ReadyEvent;
import io.didomi.sdk.events.ShowNoticeEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class Didomi {

    private static final String TAG = "Didomi";
    private static final String PREFERENCES = "didomi_consent";
    private static final String KEY_ALL_VENDORS = "all_vendors";
    private static final Didomi INSTANCE = new Didomi();

    private final List<DidomiCallable> readyCallbacks = new ArrayList<>();
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private Handler mainHandler;
    private Application application;
    private SharedPreferences preferences;
    private volatile boolean initialized;
    private volatile boolean ready;
    private volatile String languageCode = Locale.getDefault().getLanguage();
    private AlertDialog notice;
    private Activity noticeActivity;
    private boolean noticePending;

    public static Didomi getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Reads the stored choice; ready (onReady callbacks, then the ready event) on the main thread.
     * Once per application: another application (a new process in the host) starts over.
     */
    public void initialize(Application application, DidomiInitializeParameters parameters) {
        // DidomiInitializeParameters is ignored, API key included. Didomi uses those parameters to
        // load its notice configuration over the network.
        synchronized (this) {
            if (initialized && this.application == application) {
                return;
            }
            this.application = application;
            preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            ready = false;
            readyCallbacks.clear();
            listeners.clear();
            notice = null;
            noticeActivity = null;
            noticePending = false;
            mainHandler = null;
            initialized = true;
        }
        main().post(this::becomeReady);
    }

    private void becomeReady() {
        List<DidomiCallable> callbacks;
        synchronized (this) {
            ready = true;
            callbacks = new ArrayList<>(readyCallbacks);
            readyCallbacks.clear();
        }
        for (DidomiCallable callback : callbacks) {
            run(callback);
        }
        fire(listener -> listener.ready(new ReadyEvent()));
    }

    /** Runs the callback now when ready, else once ready. */
    public void onReady(DidomiCallable callback) {
        synchronized (this) {
            if (!ready) {
                readyCallbacks.add(callback);
                return;
            }
        }
        run(callback);
    }

    /** Initialization downloads nothing here and cannot fail, so the callback is never run. */
    public void onError(DidomiCallable callback) {
    }

    public void addEventListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeEventListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** Language of the notice: French for "fr", English otherwise. */
    public void updateSelectedLanguage(String languageCode) {
        this.languageCode = languageCode;
    }

    /** Shows the notice on the activity when no choice has been recorded yet. */
    public void setupUI(Activity activity) {
        // Before ready this does nothing, and nothing retries it later. Didomi shows a needed
        // notice once it becomes ready.
        if (ready && shouldConsentBeCollected()) {
            showNotice(activity);
        }
    }

    /** Shows the notice on the activity even when a choice was already recorded. */
    public void forceShowNotice(Activity activity) {
        showNotice(activity);
    }

    /** True while no choice has been recorded. */
    public boolean shouldConsentBeCollected() {
        SharedPreferences prefs = preferences;
        return prefs == null || !prefs.contains(KEY_ALL_VENDORS);
    }

    /**
     * The user's consent for the vendor: the choice recorded for all vendors, or null when nothing
     * was recorded or the SDK is not initialized.
     */
    public Boolean getUserStatusForVendor(String vendorId) {
        SharedPreferences prefs = preferences;
        if (prefs == null || !prefs.contains(KEY_ALL_VENDORS)) {
            return null;
        }
        // vendorId is ignored here; Didomi keeps a separate status for each vendor.
        return prefs.getBoolean(KEY_ALL_VENDORS, false);
    }

    /** Records the choice for all vendors (what the notice's buttons do). */
    public void setUserStatusForAllVendors(boolean accepted) {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            throw new IllegalStateException("Didomi is not initialized");
        }
        prefs.edit().putBoolean(KEY_ALL_VENDORS, accepted).apply();
    }

    private synchronized boolean noticeOpen() {
        if (notice != null && (!notice.isShowing() || noticeActivity.isFinishing())) {
            notice = null;
            noticeActivity = null;
        }
        return noticePending || notice != null;
    }

    private void showNotice(Activity activity) {
        synchronized (this) {
            if (noticeOpen()) {
                return;
            }
            noticePending = true;
        }
        // Posted so that listeners added right after this call also get the show event.
        main().post(() -> {
            synchronized (this) {
                noticePending = false;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                boolean french = languageCode != null && languageCode.toLowerCase(Locale.ROOT).startsWith("fr");
                // This is a fixed two-button dialog. Didomi's notice also leads to purpose and
                // vendor preference screens.
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setTitle(french ? "Vos choix de confidentialité" : "Your privacy choices")
                        .setMessage(french
                                ? "Nos partenaires et nous utilisons des traceurs pour mesurer l'audience et vous envoyer des notifications."
                                : "We and our partners use trackers to measure audience and send you notifications.")
                        .setCancelable(false)
                        .setPositiveButton(french ? "Accepter" : "Accept", (d, which) -> choose(true))
                        .setNegativeButton(french ? "Refuser" : "Refuse", (d, which) -> choose(false))
                        .create();
                notice = dialog;
                noticeActivity = activity;
                dialog.show();
            }
            fire(listener -> listener.showNotice(new ShowNoticeEvent()));
        });
    }

    private void choose(boolean accepted) {
        setUserStatusForAllVendors(accepted);
        synchronized (this) {
            notice = null;
            noticeActivity = null;
        }
        fire(listener -> listener.hideNotice(new HideNoticeEvent()));
    }

    private void fire(Consumer<EventListener> event) {
        for (EventListener listener : listeners) {
            event.accept(listener);
        }
    }

    private static void run(DidomiCallable callback) {
        try {
            callback.call();
        } catch (Exception e) {
            Log.e(TAG, "callback failed", e);
        }
    }

    private synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
