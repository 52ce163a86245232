/*
 * Builds the Event objects for massage and tape completion, notification opens and shows, tape
 * ratings and AR status. Each factory method returns a new EVENT-type Event whose id is a fixed or
 * derived name and whose payload is a fresh HashMap of string values. Numbers and booleans are
 * turned into text with String.valueOf. Nothing is tracked here: callers hand the result to a
 * tracker such as Analytics.track.
 */
package analytics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import notifications.NotifType;

import com.solrenia.models.StepType;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvents {

    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final AnalyticsEvents INSTANCE = new AnalyticsEvents();

    /**
     * stepType is recorded through its toString, so changing that method changes the value sent
     * under "massageStepType".
     */
    public final Event createMassageEndEvent(
            final int massageId,
            final String stepId,
            final StepType stepType,
            final boolean musicOn,
            final boolean isPopupHide,
            final int sessionCount
    ) {
        Intrinsics.checkNotNullParameter(stepId, "stepId");
        Intrinsics.checkNotNullParameter(stepType, "stepType");

        // A new map per call keeps each event's payload apart, since Event stores the map it is
        // given without copying it.
        Map<String, String> payload = new HashMap<>();
        payload.put("massageId", String.valueOf(massageId));
        payload.put("massageStepId", stepId);
        payload.put("massageStepType", stepType.toString());
        // Booleans become the text "true" or "false", and ints become decimal text, e.g.
        // sessionCount 3 gives "3".
        payload.put("musicOn", String.valueOf(musicOn));
        payload.put("isPopupHide", String.valueOf(isPopupHide));
        payload.put("sessionCount", String.valueOf(sessionCount));

        return new Event(Event.EventType.EVENT, "event_end_massage", payload);
    }

    public final Event createTapeEndEvent(final int tapeId, final String stepId, final StepType stepType) {
        Intrinsics.checkNotNullParameter(stepId, "stepId");
        Intrinsics.checkNotNullParameter(stepType, "stepType");

        Map<String, String> payload = new HashMap<>();
        payload.put("tapeId", String.valueOf(tapeId));
        payload.put("tapeStepId", stepId);
        payload.put("tapeStepType", stepType.toString());

        return new Event(Event.EventType.EVENT, "event_end_tape", payload);
    }

    public final Event createMassageNotifOpenEvent(final int massageId, final int sessionCount) {
        Map<String, String> payload = new HashMap<>();
        payload.put("massageId", String.valueOf(massageId));
        payload.put("sessionCount", String.valueOf(sessionCount));

        return new Event(Event.EventType.EVENT, "event_notif_massage_open", payload);
    }

    /**
     * The event name comes from the enum constant's name, lower-cased with Locale.ROOT so the
     * result does not depend on the device locale; a constant named DAILY_REMINDER would yield
     * "event_open_notif_daily_reminder".
     */
    public final Event createNotifOpenEvent(final NotifType notifType) {
        Intrinsics.checkNotNullParameter(notifType, "notifType");
        String notifName = notifType.name();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
        notifName = notifName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(notifName, "this as java.lang.String).toLowerCase(locale)");
        String eventName = "event_open_notif_" + notifName;
        // No payload map is built; the two-argument Event constructor supplies an empty one.
        return new Event(Event.EventType.EVENT, eventName);
    }

    /**
     * Uses the same name derivation as createNotifOpenEvent but with the "event_show_notif_"
     * prefix, so the open and show events for one type share a suffix.
     */
    public final Event createNotifShowEvent(final NotifType notifType) {
        Intrinsics.checkNotNullParameter(notifType, "notifType");
        String notifName = notifType.name();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
        notifName = notifName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(notifName, "this as java.lang.String).toLowerCase(locale)");
        String eventName = "event_show_notif_" + notifName;
        return new Event(Event.EventType.EVENT, eventName);
    }

    public final Event createNotifDetailOpenEvent(final int massageId) {
        Map<String, String> payload = new HashMap<>();
        payload.put("massageId", String.valueOf(massageId));

        return new Event(Event.EventType.EVENT, "event_open_notif_detail", payload);
    }

    public final Event createNotifPopupOpenEvent(final int massageId) {
        Map<String, String> payload = new HashMap<>();
        payload.put("massageId", String.valueOf(massageId));

        return new Event(Event.EventType.EVENT, "event_open_notif_popup", payload);
    }

    /**
     * starCount is not range-checked; any int, including zero or a negative value, is sent as its
     * decimal text.
     */
    public final Event createTapeRateEvent(final int tapeId, final int starCount) {
        Map<String, String> payload = new HashMap<>();
        payload.put("tapeId", String.valueOf(tapeId));
        payload.put("starCount", String.valueOf(starCount));

        return new Event(Event.EventType.EVENT, "event_rate_tape", payload);
    }

    public final Event createNotifDetailSetEvent(final int massageId) {
        Map<String, String> payload = new HashMap<>();
        payload.put("massageId", String.valueOf(massageId));

        return new Event(Event.EventType.EVENT, "event_set_notif_detail", payload);
    }

    public final Event createNotifPopupSetEvent(final int massageId) {
        Map<String, String> payload = new HashMap<>();
        payload.put("massageId", String.valueOf(massageId));

        return new Event(Event.EventType.EVENT, "event_set_notif_popup", payload);
    }

    /**
     * problem is stored exactly as given under "arAvailability".
     */
    public final Event createArCoreStatusEvent(final String problem) {
        Intrinsics.checkNotNullParameter(problem, "problem");

        Map<String, String> payload = new HashMap<>();
        payload.put("arAvailability", problem);

        return new Event(Event.EventType.EVENT, "event_ar_core_status", payload);
    }
}
