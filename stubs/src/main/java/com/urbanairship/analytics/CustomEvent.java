// Stand-in for the Airship SDK (com.urbanairship.android): a named custom event with properties.
package com.urbanairship.analytics;

import com.urbanairship.UAirship;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {

    private final String eventName;
    private final Map<String, Object> properties;

    private CustomEvent(Builder builder) {
        eventName = builder.eventName;
        properties = Collections.unmodifiableMap(new LinkedHashMap<>(builder.properties));
    }

    public static Builder newBuilder(String eventName) {
        return new Builder(eventName);
    }

    /** Records the event on the shared instance's analytics; dropped when Airship is not flying. */
    public void track() {
        if (UAirship.isFlying()) {
            UAirship.shared().getAnalytics().addEvent(this);
        }
    }

    @Override
    public String toString() {
        return "CustomEvent{" + eventName + ", " + properties + "}";
    }

    public static final class Builder {
        private final String eventName;
        private final Map<String, Object> properties = new LinkedHashMap<>();

        private Builder(String eventName) {
            this.eventName = eventName;
        }

        public Builder addProperty(String name, int value) {
            properties.put(name, value);
            return this;
        }

        public Builder addProperty(String name, String value) {
            properties.put(name, value);
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(this);
        }
    }
}
