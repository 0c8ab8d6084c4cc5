// Stand-in for the Airship SDK (com.urbanairship.android): a push message read from its Bundle of
// "com.urbanairship..." extras (the keys core/view/BaseActivity.kt reads as well).
package com.urbanairship.push;

import android.os.Bundle;
import com.urbanairship.actions.ActionValue;
import com.urbanairship.json.JsonValue;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class PushMessage {

    /** Intent extra holding the push's Bundle when a notification is opened. */
    public static final String EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE";

    public static final String EXTRA_SEND_ID = "com.urbanairship.push.PUSH_ID";
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_TITLE = "com.urbanairship.title";
    public static final String EXTRA_SUMMARY = "com.urbanairship.summary";
    public static final String EXTRA_STYLE = "com.urbanairship.style";
    public static final String EXTRA_ACTIONS = "com.urbanairship.actions";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    /** True when the bundle carries any Airship extra. */
    public boolean isAirshipPush() {
        for (String key : pushBundle.keySet()) {
            if (key.startsWith("com.urbanairship.")) {
                return true;
            }
        }
        return false;
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }

    public String getSendId() {
        return pushBundle.getString(EXTRA_SEND_ID);
    }

    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    public String getTitle() {
        return pushBundle.getString(EXTRA_TITLE);
    }

    public String getSummary() {
        return pushBundle.getString(EXTRA_SUMMARY);
    }

    /** The style JSON, e.g. {"type":"big_picture","big_picture":"https://..."}, or null. */
    public String getStylePayload() {
        return pushBundle.getString(EXTRA_STYLE);
    }

    /** The actions JSON object as name to value; empty when absent or not valid JSON. */
    public Map<String, ActionValue> getActions() {
        Map<String, ActionValue> actions = new HashMap<>();
        String json = pushBundle.getString(EXTRA_ACTIONS);
        if (json == null || json.isEmpty()) {
            return actions;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                Object value = object.get(name);
                actions.put(name, new ActionValue(new JsonValue(value == JSONObject.NULL ? null : value)));
            }
        } catch (JSONException e) {
            actions.clear();
        }
        return actions;
    }

    @Override
    public String toString() {
        return "PushMessage{sendId=" + getSendId() + ", alert=" + getAlert() + "}";
    }
}
