/*
 * Describes one tracked item. Its type decides whether Tracker.Dispatcher sends it as a screen or
 * an event, id is the name passed to listeners, and payload holds the string parameters.
 */
package analytics;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class Event {

    public final EventType type;
    public final String id;
    public final Map<String, String> payload;

    public enum EventType {
        SCREEN,
        EVENT
    }

    public Event(final EventType type, final String id, final Map<String, String> payload) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(payload, "payload");

        this.type = type;
        this.id = id;
        // The map is stored as passed, not copied, so later changes made by the caller show
        // through in the event.
        this.payload = payload;
    }

    /**
     * Used for events without parameters; it supplies Kotlin's read-only empty map.
     */
    public Event(final EventType type, final String id) {
        this(type, id, MapsKt.emptyMap());
    }

    public final String getId() {
        return id;
    }

    public final Map<String, String> getPayload() {
        return payload;
    }

    public final EventType getType() {
        return type;
    }
}
