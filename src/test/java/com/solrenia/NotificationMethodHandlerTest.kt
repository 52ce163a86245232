/*
 * Exercises the reminder calls end to end. Each test makes a call that schedules alarms and reads
 * those alarms from the shadow AlarmManager. It then delivers one alarm to its receiver, as the
 * system would, and checks the posted notification and the screen it opens. Daily reminders use
 * the caller's request code and AlarmReceiver, while course reminders use MassageAlarmReceiver
 * with request codes counted from 1001. Both prefs stores are cleared before each test.
 */
package com.solrenia

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.massage.PrefsStore
import com.solrenia.notification.AlarmReceiver
import com.solrenia.notification.MassageAlarmReceiver
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import notifications.NotifType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reminders Dart sets and removes through app.forYou/notifications, as MainActivity registers it. */
@RunWith(RobolectricTestRunner::class)
class NotificationMethodHandlerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    /**
     * One hour ahead in milliseconds, so every alarm lies in the future when it is scheduled.
     */
    private val inAnHour = System.currentTimeMillis() + 3_600_000L

    @Before
    fun setUp() {
        PrefsStore.prefs.edit().clear().commit()
        PrefsStore.flutterPrefs.edit().clear().commit()
    }

    /**
     * Built on first use, after setUp has cleared the prefs, so the activity starts from empty
     * storage and is set up once per test.
     */
    private val messenger by lazy {
        Robolectric.buildActivity(MainActivity::class.java).setup().get().flutterEngine!!.dartExecutor.binaryMessenger
    }

    /** Makes the call and returns the reply Dart would get. */
    private fun reply(method: String, args: Map<String, Any>): String {
        // The reply is read as soon as send returns, without idling; "none" means no answer
        // arrived by then.
        var reply = "none"
        messenger.send("app.forYou/notifications", MethodCall(method, args),
            object : MethodChannel.Result {
                override fun success(result: Any?) { reply = "success" }
                // Errors are flattened to code and message so a test can match both in one string.
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { reply = "$errorCode $errorMessage" }
                override fun notImplemented() { reply = "not implemented" }
            })
        return reply
    }

    private fun call(method: String, args: Map<String, Any>) = assertEquals("success", reply(method, args))

    /** Request code and receiver of each scheduled alarm. */
    private fun scheduled() = alarms.scheduledAlarms.map { shadowOf(it.operation).requestCode to shadowOf(it.operation).savedIntent.component!!.className }

    /** Delivers the alarm as the system would when it goes off. */
    private fun fire(index: Int) {
        // The intent saved in the alarm's pending intent goes to the receiver its component names,
        // so the receiver runs as it would when the alarm goes off.
        val intent = shadowOf(alarms.scheduledAlarms[index].operation).savedIntent
        if (intent.component!!.className == AlarmReceiver::class.java.name) AlarmReceiver().onReceive(app, intent)
        else MassageAlarmReceiver().onReceive(app, intent)
    }

    /**
     * Names the activity that tapping the notification would start.
     */
    private fun opens(notification: Notification) = shadowOf(notification.contentIntent).savedIntent.component!!.className

    @Test
    fun dailyReminderFiresAndOpensTheApp() {
        call("create_notification", mapOf("title" to "Water", "description" to "Drink a glass", "timeInMillis" to inAnHour,
            "requestCode" to 77, "notifTypeIndex" to NotifType.WATER.ordinal))
        // A single alarm is expected, repeating every day from the requested time.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(listOf(77 to AlarmReceiver::class.java.name), scheduled())
        assertEquals(inAnHour, alarm.triggerAtTime)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)

        fire(0)
        val posted = notifications.getNotification(77)
        assertEquals("Water", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Drink a glass", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(MainActivity::class.java.name, opens(posted))
    }

    @Test
    fun courseAlarmsPostTheCourseReminder() {
        // Course alarms take a list of times and get request codes 1001 and 1002. Sets are
        // compared so the test does not depend on the order in which the shadow lists alarms.
        call("create_notifications", mapOf("notifType" to NotifType.COURSE.ordinal, "alarmTimesInMillis" to listOf(inAnHour, inAnHour + 86_400_000L)))
        assertEquals(setOf(1001 to MassageAlarmReceiver::class.java.name, 1002 to MassageAlarmReceiver::class.java.name), scheduled().toSet())
        assertEquals(setOf(inAnHour, inAnHour + 86_400_000L), alarms.scheduledAlarms.map { it.triggerAtTime }.toSet())

        // The alarm is found by its request code. Course notifications carry a fixed title and
        // text, not ones passed in the call, and are posted under that code.
        fire(alarms.scheduledAlarms.indexOfFirst { shadowOf(it.operation).requestCode == 1001 })
        val posted = notifications.getNotification(1001)
        assertEquals("Your course", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your course session is waiting for you.", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(MainActivity::class.java.name, opens(posted))
    }

    @Test
    fun courseAlarmIsSilentWithNotificationsOff() {
        call("create_notifications", mapOf("notifType" to NotifType.COURSE.ordinal, "alarmTimesInMillis" to listOf(inAnHour)))
        // Reminders are turned off after scheduling, so the setting is expected to be checked when
        // the alarm fires, not when it is set.
        PrefsStore.instance.setPrefNotificationsEnabled(false)
        fire(0)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun deleteCallsCancelWhatTheCreateCallsSet() {
        call("create_notification", mapOf("title" to "t", "description" to "d", "timeInMillis" to inAnHour,
            "requestCode" to 77, "notifTypeIndex" to NotifType.RETENTION.ordinal))
        // Two course alarms at the same time still get distinct request codes, so three alarms
        // exist in all.
        call("create_notifications", mapOf("notifType" to NotifType.COURSE.ordinal, "alarmTimesInMillis" to listOf(inAnHour, inAnHour)))
        assertEquals(3, scheduled().size)

        call("delete_notification", mapOf("requestCode" to 77))
        assertEquals(setOf(1001, 1002), scheduled().map { it.first }.toSet())
        // Course alarms are removed with a totalSessionCount list instead of request codes, and
        // this call is expected to clear both of them.
        call("delete_notifications", mapOf("totalSessionCount" to listOf(3, 3)))
        assertEquals(emptyList<Pair<Int, String>>(), scheduled())
    }

    @Test
    fun aCallWithoutAnArgumentOrOfAnUnknownMethodIsAnsweredSo() {
        // A missing timeInMillis is reported as a missing_argument error naming the key, and
        // nothing is scheduled.
        assertEquals("missing_argument timeInMillis", reply("create_notification", mapOf("title" to "t", "description" to "d")))
        assertEquals("not implemented", reply("no_such_method", emptyMap()))
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
