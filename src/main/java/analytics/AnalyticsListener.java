package analytics;

import java.util.Map;

/**
 * These are the receivers held by CompositeTracker. Each is called once per tracked screen or
 * event, after the ANALYTICS_LOG line is written.
 */
public interface AnalyticsListener {
    /**
     * Track the screen.
     *
     * @param screen the name of the screen
     * @param data any additional data associated with the screen
     */
    void onScreen(final String screen, final Map<String, String> data);

    /**
     * Track the event.
     *
     * @param event the name of the event
     * @param data any additional data associated with the event
     */
    void onEvent(final String event, final Map<String, String> data);
}
