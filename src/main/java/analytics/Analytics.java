/*
 * Keeps one process-wide Tracker in a static field and forwards each Event to it once setTracker
 * has run.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

public final class Analytics {

    public static Tracker tracker;
    public static final Analytics INSTANCE = new Analytics();

    public final void setTracker(final Tracker analytic) {
        Intrinsics.checkNotNullParameter(analytic, "analytic");
        tracker = analytic;
    }

    public final void track(final Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Tracker tracker = Analytics.tracker;
        // Before setTracker is called the field is null, so events are dropped without error.
        if (tracker != null) {
            tracker.track(event);
        }
    }
}
