// Stand-in for the AT Internet tracker SDK (com.atinternet:Tracker), which no registry serves here.
// Only what analytics/atinternet/AtInternetWrapper.kt calls. Hits are kept in memory, never sent.
package com.atinternet.tracker;

/** Entry point: one process-wide default tracker. */
public final class ATInternet {

    private static final ATInternet INSTANCE = new ATInternet();

    private Tracker defaultTracker;

    private ATInternet() {
    }

    public static ATInternet getInstance() {
        return INSTANCE;
    }

    public synchronized Tracker getDefaultTracker() {
        if (defaultTracker == null) {
            defaultTracker = new Tracker();
        }
        return defaultTracker;
    }
}
