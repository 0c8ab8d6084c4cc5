// Stand-in for the Airship SDK (com.urbanairship.android): in-app automation, here only its pause
// switch and message manager (no message is ever scheduled locally).
package com.urbanairship.automation;

import com.urbanairship.iam.InAppMessageManager;

public class InAppAutomation {

    private static final InAppAutomation INSTANCE = new InAppAutomation();

    private final InAppMessageManager inAppMessageManager = new InAppMessageManager();
    private volatile boolean paused;

    public static InAppAutomation shared() {
        // This instance is available even before takeOff, unlike Airship, whose shared() needs
        // UAirship to be flying.
        return INSTANCE;
    }

    public InAppMessageManager getInAppMessageManager() {
        return inAppMessageManager;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
