// Stand-in for the Airship SDK (com.urbanairship.android): the device channel, with a locally made
// id and its tag groups in memory.
package com.urbanairship.channel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AirshipChannel {

    private final String id = UUID.randomUUID().toString();
    private final Map<String, Set<String>> tagGroups = new HashMap<>();
    private volatile boolean creationEnabled;
    private volatile boolean tagRegistrationEnabled = true;

    /** The channel id, or null until channel creation is enabled. */
    public String getId() {
        // The id stays null until enableChannelCreation is called. Airship creates its channel
        // unaided unless channel creation delay is configured.
        return creationEnabled ? id : null;
    }

    public void enableChannelCreation() {
        creationEnabled = true;
    }

    public void setChannelTagRegistrationEnabled(boolean enabled) {
        tagRegistrationEnabled = enabled;
    }

    public TagGroupsEditor editTagGroups() {
        return new TagGroupsEditor(tagGroups);
    }
}
