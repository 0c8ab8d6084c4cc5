// Stand-in for the AT Internet tracker SDK (com.atinternet:Tracker): custom values sent with a screen.
package com.atinternet.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomObjects {

    private final Map<String, Object> values = new LinkedHashMap<>();

    public CustomObjects add(Map<String, Object> objects) {
        values.putAll(objects);
        return this;
    }

    public Map<String, Object> getAll() {
        return new LinkedHashMap<>(values);
    }
}
