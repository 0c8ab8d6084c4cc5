// Stand-in for the Airship SDK (com.urbanairship.android): holds the in-app message listeners.
package com.urbanairship.iam;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InAppMessageManager {

    private final List<InAppMessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(InAppMessageListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InAppMessageListener listener) {
        listeners.remove(listener);
    }

    public List<InAppMessageListener> getListeners() {
        return listeners;
    }
}
