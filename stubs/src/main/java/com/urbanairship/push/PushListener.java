// Stand-in for the Airship SDK (com.urbanairship.android): told of each push received.
package com.urbanairship.push;

public interface PushListener {

    void onPushReceived(PushMessage message, boolean notificationPosted);
}
