/*
 * Fans each tracked screen or event out to a list of AnalyticsListener objects after logging it
 * under the ANALYTICS_LOG tag. ListenersInitializer builds the list on first use. It holds the
 * constructor's listener only when enabled is true and that listener is not null; otherwise the
 * list is empty and calls only log. track hands an Event to Tracker.Dispatcher, which calls back
 * into trackScreen or trackEvent according to the event's type.
 */
package analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CompositeTracker implements Tracker {
    public final static Companion Companion = new Companion(null);

    /**
     * Kotlin's default lazy runs the initializer once, synchronized, on the first getListeners
     * call, so the list is not built in the constructor.
     */
    public final Lazy<ArrayList<AnalyticsListener>> listeners;

    public CompositeTracker(final boolean enabled, final AnalyticsListener listener) {
        this.listeners = LazyKt.lazy(new CompositeTracker.ListenersInitializer(enabled, listener));
    }

    @Override
    public void trackScreen(final String screen, final Map<String, String> data) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(data, "data");
        // The log line is written even when the listener list is empty, so disabled tracking still
        // shows up in the log.
        Log.i("ANALYTICS_LOG", "Screen: " + screen + " data: " + data);

        Iterator<AnalyticsListener> iterator = this.getListeners().iterator();

        while(iterator.hasNext()) {
            AnalyticsListener listener = iterator.next();
            listener.onScreen(screen, data);
        }
    }

    @Override
    public void trackEvent(final String event, final Map<String, String> data) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(data, "data");
        // data is logged through the map's toString, e.g. "Event: event_rate_tape data: {tapeId=7,
        // starCount=5}", with entry order set by the map.
        Log.i("ANALYTICS_LOG", "Event: " + event + " data: " + data);

        Iterator<AnalyticsListener> iterator = this.getListeners().iterator();

        while(iterator.hasNext()) {
            AnalyticsListener listener = iterator.next();
            listener.onEvent(event, data);
        }
    }

    @Override
    public void track(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Dispatcher calls back into this object's trackScreen or trackEvent, so the logging and
        // fan-out above apply to Event objects too.
        Tracker.Dispatcher.dispatch(this, event);
    }

    public final ArrayList<AnalyticsListener> getListeners() {
        return this.listeners.getValue();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    // Builds the listener list lazily; the listener is added only when tracking is enabled.
    public static final class ListenersInitializer extends Lambda<ArrayList<AnalyticsListener>> implements kotlin.jvm.functions.Function0<ArrayList<AnalyticsListener>> {
        public final boolean enabled;
        public final AnalyticsListener listener;

        public ListenersInitializer(boolean enabled, AnalyticsListener listener) {
            super(0);
            this.enabled = enabled;
            this.listener = listener;
        }

        @Override
        public final ArrayList<AnalyticsListener> invoke() {
            ArrayList<AnalyticsListener> listeners = new ArrayList<>();
            if(this.enabled) {
                AnalyticsListener listener = this.listener;
                if(listener != null) {
                    listeners.add(listener);
                }
            }

            return listeners;
        }
    }
}
