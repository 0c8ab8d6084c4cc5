// Stand-in for the AT Internet tracker SDK (com.atinternet:Tracker), which no registry serves here.
// A local recorder: every hit is kept in memory (and logged in debug) instead of going over the network.
package com.atinternet.tracker;

import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    /** Called once a configuration change is applied. */
    public interface SetConfigCallback {
        void setConfigEnd();
    }

    private final Map<String, Object> config = new HashMap<>();
    private final List<Map<String, Object>> hits = new ArrayList<>();
    private final IdentifiedVisitor identifiedVisitor = new IdentifiedVisitor();
    boolean debug;

    public void setConfig(Map<String, Object> values, SetConfigCallback callback) {
        synchronized (config) {
            config.putAll(values);
        }
        if (callback != null) {
            callback.setConfigEnd();
        }
    }

    public void setConfig(String key, Object value, SetConfigCallback callback) {
        synchronized (config) {
            config.put(key, value);
        }
        if (callback != null) {
            callback.setConfigEnd();
        }
    }

    public IdentifiedVisitor IdentifiedVisitor() {
        return identifiedVisitor;
    }

    public Screens Screens() {
        return new Screens(this);
    }

    public AVInsights AVInsights() {
        return new AVInsights(this);
    }

    /** Records one hit; the current identified visitor, if any, is added under "idclient". */
    public void send(Map<String, Object> hit) {
        Map<String, Object> recorded = new LinkedHashMap<>(hit);
        String visitor = identifiedVisitor.get();
        if (visitor != null) {
            recorded.put("idclient", visitor);
        }
        synchronized (hits) {
            hits.add(recorded);
        }
        if (debug) {
            Log.d("ATInternet", "hit " + recorded);
        }
    }
}
