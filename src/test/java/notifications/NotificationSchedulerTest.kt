/*
 * Each test drives the NotificationScheduler singleton and then checks, through the shadow
 * AlarmManager, which receiver class every pending alarm would start, so a missing or leftover
 * alarm changes the result. The last test hands the saved intents to MassageAlarmReceiver itself
 * and reads the posted notifications back.
 */
package notifications

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.foryou.R
import com.solrenia.notification.AlarmReceiver
import com.solrenia.notification.MassageAlarmReceiver
import com.solrenia.ui.massages.MassageManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NotificationSchedulerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /**
     * Lists, in scheduledAlarms order, the class that each pending alarm's saved intent targets;
     * an intent without an explicit component makes the !! throw.
     */
    private fun receivers() = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.component!!.className }

    @Test
    fun massageReminderIsScheduledAndThenReallyCancelled() {
        val massage = MassageManager.getInstance().massageModel
        val inTwoDays = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 2) }
        NotificationScheduler.getInstance().updateAlarm(true, inTwoDays, massage)
        // The massage reminder and, being more than five hours away, the additional one.
        assertEquals(listOf(MassageAlarmReceiver::class.java.name, MassageAlarmReceiver::class.java.name), receivers())

        // The same call with false is expected to cancel both alarms set above.
        NotificationScheduler.getInstance().updateAlarm(false, inTwoDays, massage)
        assertEquals(emptyList<String>(), receivers())
    }

    @Test
    fun deleteCancelsADailyAndACourseAlarmByRequestCode() {
        val scheduler = NotificationScheduler.getInstance()
        scheduler.scheduleDailyNotification("t", "d", System.currentTimeMillis() + 60_000, 77, NotifType.RETENTION)
        scheduler.scheduleAlarm(1001, R.string.app_name, Calendar.getInstance(), NotifType.COURSE)
        // Compared as a set because the order of the two alarms is not asserted; one alarm must
        // target each receiver class.
        assertEquals(setOf(AlarmReceiver::class.java.name, MassageAlarmReceiver::class.java.name), receivers().toSet())

        scheduler.cancelAlarm(77)
        scheduler.cancelAlarm(1001)
        assertEquals(emptyList<String>(), receivers())
    }

    @Test
    fun anAdditionalReminderWhoseMorningHasPassedIsNotSet() {
        // Eight in the evening a day ago is already past whenever the test runs.
        val yesterdayEvening = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1); set(Calendar.HOUR_OF_DAY, 20) }
        NotificationScheduler.getInstance().scheduleAlarm(101, R.string.app_name, yesterdayEvening, NotifType.ADDITIONAL)
        assertEquals(emptyList<String>(), receivers())
    }

    @Test
    fun eachMassageReminderOpensItsOwnMassage() {
        for (id in listOf(101, 102)) NotificationScheduler.getInstance().scheduleAlarm(id, R.string.app_name, Calendar.getInstance(), NotifType.MASSAGE)
        // Fires each alarm by handing its saved intent straight to the receiver instead of
        // advancing the clock.
        alarms.scheduledAlarms.forEach { MassageAlarmReceiver().onReceive(context, shadowOf(it.operation).savedIntent) }
        val posted = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        for (id in listOf(101, 102)) {
            // Looks the notification up under the request code; a missing extra reads as 0 and
            // fails.
            assertEquals(id, shadowOf(posted.getNotification(id).contentIntent).savedIntents.last().getIntExtra("extra_massage_id", 0))
        }
    }
}
