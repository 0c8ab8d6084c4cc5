// Stand-in for the Airship SDK (com.urbanairship.android): a tag-group edit, applied at once on
// apply() to the channel's or the contact's tags.
package com.urbanairship.channel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TagGroupsEditor {

    private final Map<String, Set<String>> target;
    private final List<Runnable> edits = new ArrayList<>();

    public TagGroupsEditor(Map<String, Set<String>> target) {
        this.target = target;
    }

    /** Makes the given tag the group's only tag. */
    public TagGroupsEditor setTag(String group, String tag) {
        edits.add(() -> {
            Set<String> tags = new HashSet<>();
            tags.add(tag);
            target.put(group, tags);
        });
        return this;
    }

    public TagGroupsEditor addTag(String group, String tag) {
        edits.add(() -> target.computeIfAbsent(group, g -> new HashSet<>()).add(tag));
        return this;
    }

    public TagGroupsEditor removeTag(String group, String tag) {
        edits.add(() -> {
            Set<String> tags = target.get(group);
            if (tags != null) {
                tags.remove(tag);
            }
        });
        return this;
    }

    public void apply() {
        synchronized (target) {
            for (Runnable edit : edits) {
                edit.run();
            }
        }
        edits.clear();
    }
}
