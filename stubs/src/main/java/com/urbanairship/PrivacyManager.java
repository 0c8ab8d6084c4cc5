// Stand-in for the Airship SDK (com.urbanairship.android): the privacy feature flags, kept as one
// bit mask in memory.
package com.urbanairship;

public class PrivacyManager {

    private volatile int enabledFeatures;

    /** Replaces the enabled features with the union of the given flags (none given: all off). */
    public void setEnabledFeatures(int... features) {
        int mask = 0;
        for (int feature : features) {
            mask |= feature;
        }
        enabledFeatures = mask;
    }

    public int getEnabledFeatures() {
        return enabledFeatures;
    }

    /** True when every bit of the given feature is enabled. */
    public boolean isEnabled(int feature) {
        return feature != 0 && (enabledFeatures & feature) == feature;
    }
}
