// Stand-in for the Airship SDK (com.urbanairship.android): told when an in-app message is shown and
// when it is done.
package com.urbanairship.iam;

public interface InAppMessageListener {

    void onMessageDisplayed(String scheduleId, InAppMessage message);

    void onMessageFinished(String scheduleId, InAppMessage message, ResolutionInfo resolutionInfo);
}
