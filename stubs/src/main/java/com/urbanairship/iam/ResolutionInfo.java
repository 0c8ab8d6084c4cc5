// Stand-in for the Airship SDK (com.urbanairship.android): how an in-app message was closed.
package com.urbanairship.iam;

public class ResolutionInfo {

    private final String type;

    public ResolutionInfo(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "ResolutionInfo{" + type + "}";
    }
}
