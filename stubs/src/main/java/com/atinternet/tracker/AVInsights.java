// Stand-in for the AT Internet tracker SDK (com.atinternet:Tracker): the audio/video analytics entry.
package com.atinternet.tracker;

import com.atinternet.tracker.avinsights.Media;

public class AVInsights {

    private final Tracker tracker;

    AVInsights(Tracker tracker) {
        this.tracker = tracker;
    }

    public Media Media(int heartbeat, int bufferHeartbeat) {
        return new Media(tracker, heartbeat, bufferHeartbeat);
    }
}
