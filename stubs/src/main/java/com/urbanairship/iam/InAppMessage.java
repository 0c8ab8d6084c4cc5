// Stand-in for the Airship SDK (com.urbanairship.android): an in-app message (its name only).
package com.urbanairship.iam;

public class InAppMessage {

    private final String name;

    public InAppMessage(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "InAppMessage{" + name + "}";
    }
}
