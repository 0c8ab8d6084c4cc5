// Stand-in for the AT Internet tracker SDK (com.atinternet:Tracker): an AV Insights media session.
// Each call records one hit (event name, cursor position, properties) on the tracker.
package com.atinternet.tracker.avinsights;

import com.atinternet.tracker.Tracker;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Media {

    private final Tracker tracker;
    private final String sessionId = java.util.UUID.randomUUID().toString();
    private final Map<String, Object> props = new HashMap<>();

    public Media(Tracker tracker, int heartbeat, int bufferHeartbeat) {
        // The heartbeat and bufferHeartbeat arguments are ignored here, so no periodic heartbeat
        // hits are recorded, unlike the SDK, which sends heartbeat hits at those intervals during
        // playback and buffering.
        this.tracker = tracker;
    }

    public void setProps(Map<String, Object> values) {
        props.putAll(values);
    }

    public void play(int cursorPosition, Map<String, Object> extraProps) {
        send("av.play", cursorPosition, null, extraProps);
    }

    public void playbackStart(int cursorPosition, Map<String, Object> extraProps) {
        send("av.start", cursorPosition, null, extraProps);
    }

    public void playbackPaused(int cursorPosition, Map<String, Object> extraProps) {
        send("av.pause", cursorPosition, null, extraProps);
    }

    public void playbackResumed(int cursorPosition, Map<String, Object> extraProps) {
        send("av.resume", cursorPosition, null, extraProps);
    }

    public void playbackStopped(int cursorPosition, Map<String, Object> extraProps) {
        send("av.stop", cursorPosition, null, extraProps);
    }

    public void seek(int oldCursorPosition, int newCursorPosition, Map<String, Object> extraProps) {
        send("av.seek", oldCursorPosition, newCursorPosition, extraProps);
    }

    public void subtitleOn(Map<String, Object> extraProps) {
        send("av.subtitle.on", null, null, extraProps);
    }

    public void subtitleOff(Map<String, Object> extraProps) {
        send("av.subtitle.off", null, null, extraProps);
    }

    private void send(String event, Integer position, Integer newPosition, Map<String, Object> extraProps) {
        Map<String, Object> hit = new LinkedHashMap<>();
        hit.put("type", "av");
        hit.put("event", event);
        hit.put("av_session_id", sessionId);
        if (position != null) {
            hit.put("av_position", position);
        }
        if (newPosition != null) {
            hit.put("av_new_position", newPosition);
        }
        hit.putAll(props);
        if (extraProps != null) {
            hit.putAll(extraProps);
        }
        tracker.send(hit);
    }
}
