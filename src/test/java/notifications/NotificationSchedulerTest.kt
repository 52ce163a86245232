package notifications

import android.app.AlarmManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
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

    private val alarms = shadowOf(
        ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.ALARM_SERVICE) as AlarmManager
    )

    private fun receivers() = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.component!!.className }

    @Test
    fun massageReminderIsScheduledAndThenReallyCancelled() {
        val massage = MassageManager.getInstance().massageModel
        val inTwoDays = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 2) }
        NotificationScheduler.getInstance().updateAlarm(true, inTwoDays, massage)
        // The massage reminder and, being more than five hours away, the additional one.
        assertEquals(listOf(MassageAlarmReceiver::class.java.name, MassageAlarmReceiver::class.java.name), receivers())

        NotificationScheduler.getInstance().updateAlarm(false, inTwoDays, massage)
        assertEquals(emptyList<String>(), receivers())
    }

    @Test
    fun deleteCancelsADailyAndACourseAlarmByRequestCode() {
        val scheduler = NotificationScheduler.getInstance()
        scheduler.scheduleDailyNotification("t", "d", System.currentTimeMillis() + 60_000, 77, NotifType.RETENTION)
        scheduler.scheduleAlarm(1001, app.foryou.R.string.app_name, Calendar.getInstance(), NotifType.COURSE)
        assertEquals(setOf(AlarmReceiver::class.java.name, MassageAlarmReceiver::class.java.name), receivers().toSet())

        scheduler.cancelAlarm(77)
        scheduler.cancelAlarm(1001)
        assertEquals(emptyList<String>(), receivers())
    }
}
