// Stand-in for the Airship SDK (com.urbanairship.android): the contact (named user) and its tag
// groups, in memory.
package com.urbanairship.contacts;

import com.urbanairship.channel.TagGroupsEditor;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Contact {

    private final Map<String, Set<String>> tagGroups = new HashMap<>();
    private volatile String namedUserId;

    /** Names the contact; naming another user starts with no tags. */
    public void identify(String namedUserId) {
        synchronized (tagGroups) {
            if (this.namedUserId != null && !this.namedUserId.equals(namedUserId)) {
                tagGroups.clear();
            }
            this.namedUserId = namedUserId;
        }
    }

    /** Back to an anonymous contact: no named user, no tags. */
    public void reset() {
        synchronized (tagGroups) {
            namedUserId = null;
            tagGroups.clear();
        }
    }

    public String getNamedUserId() {
        return namedUserId;
    }

    public TagGroupsEditor editTagGroups() {
        return new TagGroupsEditor(tagGroups);
    }
}
