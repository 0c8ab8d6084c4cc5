// Stand-in for the Airship SDK (com.urbanairship.android): a wrapped JSON value.
package com.urbanairship.json;

public class JsonValue {

    private final Object value;

    public JsonValue(Object value) {
        this.value = value;
    }

    /** The plain value: a String, Number, Boolean, org.json object or array, or null. */
    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Strings print unquoted here, unlike Airship's JSON-encoded toString.
        return String.valueOf(value);
    }
}
