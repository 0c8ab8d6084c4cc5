// Stand-in for the Airship SDK (com.urbanairship.android): analytics, recording screens and custom
// events in memory instead of uploading them.
package com.urbanairship.analytics;

import java.util.ArrayList;
import java.util.List;

public class Analytics {

    private final List<String> screens = new ArrayList<>();
    private final List<CustomEvent> events = new ArrayList<>();

    public synchronized void trackScreen(String screen) {
        screens.add(screen);
    }

    public synchronized void addEvent(CustomEvent event) {
        events.add(event);
    }
}
