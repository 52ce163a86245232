/*
 * Schedules and cancels local reminder alarms for Dart through the shared NotificationScheduler.
 * Each known method checks its arguments and replies with an error naming the first missing one.
 * Otherwise it acts and replies success(null), and unknown names get notImplemented. Course alarms
 * use request codes counted up from YOUR_COURSE_ID's massage id by list position. Creating and
 * deleting with lists of the same length therefore touch the same alarms.
 */
package com.solrenia;

import app.foryou.R;

import app.massage.MassageId;

import notifications.NotificationScheduler;
import notifications.NotifType;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Calendar;
import java.util.List;

public final class NotificationMethodHandler implements MethodChannel.MethodCallHandler
{
    public static final NotificationMethodHandler instance = new NotificationMethodHandler();

    @Override
    public final void onMethodCall(final MethodCall methodCall, final MethodChannel.Result result) {
        final String method = methodCall.method;
        if (method != null) {
            switch (method) {
                case "delete_notifications": {
                    // Only the list's length decides which alarms go: entry i cancels request code
                    // base + i, the code create_notifications gives entry i.
                    final List list = (List)methodCall.argument("totalSessionCount");
                    if (list == null) {
                        result.error("missing_argument", "totalSessionCount", null);
                        return;
                    }
                    int index = 0;
                    for (final Object next : list) {
                        final int nextIndex = index + 1;
                        ((Number)next).longValue();
                        // For a base id B and a three-entry list, the codes B, B+1 and B+2 are
                        // cancelled.
                        NotificationScheduler.Companion.getInstance().cancelAlarm(MassageId.YOUR_COURSE_ID.getMassageId() + index);
                        index = nextIndex;
                    }
                    break;
                }
                case "create_notification": {
                    final String title = (String)methodCall.argument("title");
                    if (title == null) {
                        result.error("missing_argument", "title", null);
                        return;
                    }
                    final String description = (String)methodCall.argument("description");
                    if (description == null) {
                        result.error("missing_argument", "description", null);
                        return;
                    }
                    // Any missing argument ends the call with an error, without scheduling.
                    final Long timeInMillis = (Long)methodCall.argument("timeInMillis");
                    if (timeInMillis == null) {
                        result.error("missing_argument", "timeInMillis", null);
                        return;
                    }
                    final Integer requestCode = (Integer)methodCall.argument("requestCode");
                    if (requestCode == null) {
                        result.error("missing_argument", "requestCode", null);
                        return;
                    }
                    final Integer notifTypeIndex = (Integer)methodCall.argument("notifTypeIndex");
                    if (notifTypeIndex == null) {
                        result.error("missing_argument", "notifTypeIndex", null);
                        return;
                    }
                    // notifTypeIndex is an ordinal into NotifType: 0 is the first constant, and an
                    // out-of-range value throws.
                    final NotifType notifType = NotifType.values()[notifTypeIndex];
                    // The same requestCode passed later to delete_notification cancels this daily
                    // alarm.
                    NotificationScheduler.Companion.getInstance().scheduleDailyNotification(title, description, timeInMillis, requestCode, notifType);
                    break;
                }
                case "create_notifications": {
                    final Integer notifTypeIndex = (Integer)methodCall.argument("notifType");
                    if (notifTypeIndex == null) {
                        result.error("missing_argument", "notifType", null);
                        return;
                    }
                    final NotifType notifType = NotifType.values()[notifTypeIndex];
                    final List alarmTimes = (List)methodCall.argument("alarmTimesInMillis");
                    if (alarmTimes == null) {
                        result.error("missing_argument", "alarmTimesInMillis", null);
                        return;
                    }
                    int index = 0;
                    // Entry i is scheduled with request code base + i and the course title string
                    // resource, at the instant the entry gives in epoch milliseconds.
                    for (final Object alarmTime : alarmTimes) {
                        final int nextIndex = index + 1;
                        // Any Number is accepted, so both Integer and Long entries work; a
                        // non-number entry makes the cast throw.
                        final long timeInMillis = ((Number)alarmTime).longValue();
                        // Each alarm gets a fresh Calendar set to its instant in the default time
                        // zone.
                        final Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(timeInMillis);
                        final NotificationScheduler scheduler = NotificationScheduler.Companion.getInstance();
                        final int alarmRequestCode = MassageId.YOUR_COURSE_ID.getMassageId() + index;
                        scheduler.scheduleAlarm(alarmRequestCode, R.string.massage_course_title, calendar, notifType);
                        index = nextIndex;
                    }
                    break;
                }
                case "delete_notification": {
                    final Integer requestCode = (Integer)methodCall.argument("requestCode");
                    if (requestCode == null) {
                        result.error("missing_argument", "requestCode", null);
                        return;
                    }
                    // Cancels one alarm by the exact code given, such as one scheduled by
                    // create_notification.
                    NotificationScheduler.Companion.getInstance().cancelAlarm(requestCode);
                    break;
                }
                default:
                    result.notImplemented();
                    return;
            }
            // Only the four handled cases reach this line. Error paths return before it, and a
            // null method gets no reply at all.
            result.success(null);
        }
    }
}
