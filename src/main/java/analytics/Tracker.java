package analytics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tracker defines the interface for screen and event tracking.
 */
public interface Tracker {

    /**
     * Track the screen.
     *
     * @param screen the name of the screen
     * @param data any additional data associated with the screen
     */
    void trackScreen(String screen, Map<String, String> data);

    /**
     * Track the event.
     *
     * @param event the name of the event
     * @param data any additional data associated with the event
     */
    void trackEvent(String event, Map<String, String> data);

    /**
     * Track the event.
     *
     * @param event the event to track
     */
    void track(Event event);

    /**
     * Shared by Tracker implementations for track(Event), so each one only needs to write
     * trackScreen and trackEvent.
     */
    final class Dispatcher {
        // Routes the event to trackScreen or trackEvent depending on its type.
        public static void dispatch(Tracker tracker, Event event) {
            Intrinsics.checkNotNullParameter(event, "event");

            // Both EventType values are covered. A constant added later would match no case and be
            // dropped without error.
            switch (event.getType()) {
                case SCREEN:
                    tracker.trackScreen(event.getId(), event.getPayload());
                    break;
                case EVENT:
                    tracker.trackEvent(event.getId(), event.getPayload());
                    break;
            }
        }
    }
}
