// Stand-in for the Airship SDK (com.urbanairship.android): the argument of a push action.
package com.urbanairship.actions;

import com.urbanairship.json.JsonValue;

public class ActionValue {

    private final JsonValue jsonValue;

    public ActionValue(JsonValue jsonValue) {
        this.jsonValue = jsonValue;
    }

    public JsonValue toJsonValue() {
        return jsonValue;
    }

    @Override
    public String toString() {
        return jsonValue.toString();
    }
}
