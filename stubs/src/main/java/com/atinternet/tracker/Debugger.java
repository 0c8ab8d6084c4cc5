// Stand-in for the AT Internet tracker SDK (com.atinternet:Tracker): the debugger, here only a
// switch that logs each recorded hit to Logcat.
package com.atinternet.tracker;

import android.content.Context;

public final class Debugger {

    private Debugger() {
    }

    public static void create(Context context, Tracker tracker) {
        tracker.debug = true;
    }
}
