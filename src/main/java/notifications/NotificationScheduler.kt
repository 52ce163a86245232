/*
 * Schedules, cancels and times reminder alarms through AlarmManager. Daily notifications go to
 * AlarmReceiver, and massage reminders go to MassageAlarmReceiver. A massage's main alarm uses its
 * id as the request code, and its earlier extra reminder uses that id with a 1 appended, so
 * cancelAlarms clears both codes for both receivers. scheduleMassage stores the picked time in
 * PrefsStore, getAlarmTime reads it back while it lies ahead, and updateAlarm sends a switch
 * toggle either to scheduling or to cancelling. The companion also holds helpers that write a
 * reminder's weekday, date and time into TextViews.
 */
package notifications

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.widget.TextView
import app.foryou.R
import app.massage.DateTimePicker
import app.massage.PrefsStore
import com.solrenia.ThisApplication
import com.solrenia.notification.AlarmReceiver
import com.solrenia.notification.MassageAlarmReceiver
import java.util.Calendar
import com.solrenia.models.TitleModel
import com.solrenia.models.massage.MassageModel

/**
 * Each instance looks up the alarm and notification services and registers the channel as it is
 * built, and it keeps no other state, so the methods that create fresh schedulers act the same as
 * calling this one.
 */
class NotificationScheduler {

    companion object {
        // Never assigned, so getInstance() always hands out a new scheduler
        private val INSTANCE: NotificationScheduler? = null

        // Additional reminders use the massage id with a trailing 1 as request code
        private fun toAdditionalId(id: Int): Int {
            // The id is treated as decimal text: 25 gives "251", so 251, and -5 gives -51. If the
            // id with the extra digit passes Int.MAX_VALUE, as 300000000 does, toInt throws
            // NumberFormatException.
            return ("$id" + 1).toInt()
        }

        fun getInstance(): NotificationScheduler {
            return INSTANCE ?: NotificationScheduler()
        }

        /**
         * Returns 168 when the stored flutter count for this massage equals its stored total
         * count, and intervalInHour otherwise. getAlarmTime adds defaultNotifHour to this value
         * and sets the sum as an hour of the day.
         */
        fun getStartHour(massageModel: MassageModel): Int {
            val prefsStore = PrefsStore.instance
            val massageCount = prefsStore.getFlutterMassageMakeCount(massageModel.massageId)
            return if (massageCount == prefsStore.getTotalMassageMakeCount(massageModel.massageId)) {
                168
            } else {
                massageModel.intervalInHour
            }
        }

        /**
         * Shows the procedure string resource followed directly by the weekday text, with no
         * separator added here.
         */
        fun TextView.setDayOfWeek(calendar: Calendar) {
            val dayOfWeek = DateTimePicker.instance.formatWeekday(calendar)
            val notificationProcedure = context.getString(R.string.popup_notification_procedure)
            text = SpannableStringBuilder(notificationProcedure).append(dayOfWeek)
        }

        /**
         * Fills the date resource's two format arguments, with the day-month text first and the
         * time second.
         */
        fun TextView.setTime(calendar: Calendar) {
            text = context.getString(
                R.string.popup_notification_date,
                DateTimePicker.instance.formatDayMonth(calendar),
                DateTimePicker.instance.formatTime(calendar)
            )
        }
    }

    val alarmManager: AlarmManager?
    var notificationManager: NotificationManager

    init {
        this.alarmManager =
            ThisApplication.instance.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        this.notificationManager =
            ThisApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // This runs on every construction. Re-creating a channel with an existing id keeps the
        // settings a user has already changed on that channel.
        createNotificationChannel()
    }

    fun cancelAlarms(requestCode: Int) {
        cancelAlarm(requestCode)
        cancelAlarm(toAdditionalId(requestCode))
    }

    @SuppressLint("WrongConstant")
    fun cancelAlarm(requestCode: Int) {
        // The local copy lets the nullable property be smart-cast inside the loop.
        val alarmManager = alarmManager
        // A PendingIntent matches only an intent for the same receiver, so the request code is
        // cancelled for both receivers the alarms are scheduled with.
        if (alarmManager != null) for (receiver in listOf(AlarmReceiver::class.java, MassageAlarmReceiver::class.java)) {
            // PendingIntent matching ignores extras and compares the receiver class and request
            // code, so this bare intent finds alarms that were set with extras. From Android 12
            // on, a mutability flag is required, and FLAG_MUTABLE matches the flags used when
            // scheduling.
            val broadcast = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    ThisApplication.instance,
                    requestCode,
                    Intent(ThisApplication.instance, receiver),
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getBroadcast(
                    ThisApplication.instance,
                    requestCode,
                    Intent(ThisApplication.instance, receiver),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // Without FLAG_NO_CREATE, getBroadcast creates a PendingIntent when none exists, so
            // cancel also runs for codes that were never scheduled.
            broadcast?.let { alarmManager.cancel(it) }
        }
    }

    /**
     * Scheduling again with the same requestCode replaces the earlier alarm: FLAG_UPDATE_CURRENT
     * swaps in the new extras, and AlarmManager replaces an alarm set with an equal PendingIntent.
     * RTC_WAKEUP follows wall-clock time and wakes the device.
     */
    @SuppressLint("UnspecifiedImmutableFlag", "WrongConstant")
    fun scheduleDailyNotification(
        title: String,
        description: String,
        startTime: Long,
        requestCode: Int,
        notifType: NotifType
    ) {
        val intent =
            Intent(ThisApplication.instance, AlarmReceiver::class.java)
        intent.putExtra("foryou.app.extra_notif_title", title)
        intent.putExtra("foryou.app.extra_notif_description", description)
        intent.putExtra("foryou.app.extra_notif_request_code", requestCode)
        // The type is sent as its ordinal, so reordering NotifType changes how an alarm that is
        // already scheduled is read back.
        intent.putExtra("foryou.app.extra_notif_type", notifType.ordinal)
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                ThisApplication.instance,
                requestCode,
                intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(
                ThisApplication.instance,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // 86400000 ms is 24 hours.
        alarmManager?.setRepeating(AlarmManager.RTC_WAKEUP, startTime, 86400000L, pendingIntent)
    }

    /**
     * massageName is a string resource id; scheduleMassage passes the title's titleRes.
     */
    @SuppressLint("WrongConstant")
    fun scheduleAlarm(
        massageId: Int,
        massageName: Int,
        calendar: Calendar,
        notifType: NotifType
    ) {
        var id = massageId
        val intent = Intent(ThisApplication.instance, MassageAlarmReceiver::class.java)
        var alarmTime: Calendar = calendar
        if (notifType === NotifType.ADDITIONAL) {
            // The additional reminder goes off an hour earlier in the morning, otherwise at 10:00,
            // on a copy, so the caller's calendar keeps the picked time
            alarmTime = calendar.clone() as Calendar
            // The minutes are kept. For example, 09:30 becomes 08:30, and 15:45 becomes 10:45 on
            // the same day. At 00:15 the hour becomes -1, and lenient Calendar rolls it to 23:15
            // on the day before.
            alarmTime.set(Calendar.HOUR_OF_DAY, if (calendar.get(Calendar.HOUR_OF_DAY) <= 11) calendar.get(Calendar.HOUR_OF_DAY) - 1 else 10)
            // A one-shot alarm in the past would go off at once: that day's earlier reminder is over
            if (alarmTime.timeInMillis <= System.currentTimeMillis()) return
            // The request code changes only after the past-time check, so the extra reminder never
            // replaces the main alarm stored under the plain id.
            id = toAdditionalId(massageId)
        }

        // Both kinds carry the plain massage id in their extras, so the receiver sees the same
        // massage for the main and the extra reminder.
        intent.putExtra("foryou.app.extra_massage_id", massageId)
        intent.putExtra("foryou.app.extra_massage_name", massageName)
        intent.putExtra("foryou.app.extra_notif_type", notifType.ordinal)

        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                ThisApplication.instance,
                id,
                intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(
                ThisApplication.instance,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        // ADDITIONAL and COURSE fire once, while every other type, MASSAGE included, repeats every
        // 24 hours from the picked time.
        if (notifType == NotifType.ADDITIONAL || notifType == NotifType.COURSE) {
            alarmManager?.set(AlarmManager.RTC_WAKEUP, alarmTime.timeInMillis, pendingIntent)
        } else {
            alarmManager?.setRepeating(AlarmManager.RTC_WAKEUP, alarmTime.timeInMillis, 86400000L, pendingIntent)
        }
    }

    /**
     * A null calendar does nothing: no preference is written and no alarm is set.
     */
    fun scheduleMassage(calendar: Calendar?, massageModel: MassageModel) {
        if (calendar == null) {
            return
        }
        val prefsStore = PrefsStore.instance
        // The time is stored before the alarms are set, so getAlarmTime returns it for as long as
        // it lies in the future.
        prefsStore.setMassageNotifTime(massageModel.massageId, calendar.timeInMillis)
        // This throws ClassCastException if massageTitle is not a TitleModel.
        val massageTitle = massageModel.massageTitle as TitleModel
        val titleRes = massageTitle.titleRes
        // The same calendar is passed on to the ADDITIONAL call unchanged, because scheduleAlarm
        // shifts only a clone.
        NotificationScheduler().scheduleAlarm(massageModel.massageId, titleRes, calendar, NotifType.MASSAGE)
        // Only add the extra reminder when the alarm is at least five hours away
        if (calendar.timeInMillis >= System.currentTimeMillis() + 18000000) {
            NotificationScheduler().scheduleAlarm(massageModel.massageId, titleRes, calendar, NotifType.ADDITIONAL)
        }
        // Sets both the app-wide flag and the flag for this massage.
        prefsStore.setPrefNotificationsEnabled(true)
        prefsStore.setMassageNotificationsEnabled(massageModel.massageId, true)
    }

    fun createNotificationChannel() {
        notificationManager = ThisApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = NotificationChannel(
            "foryou.app.primary_notification_channel",
            "forYou notifications",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            enableLights(true)
            lightColor = Color.CYAN
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            enableVibration(true)
        }
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Uses the stored time when it is set and not yet past. Otherwise it uses today's date with
     * the hour set to getStartHour plus defaultNotifHour. For example, 168 + 9 = 177 rolls forward
     * to 09:00 seven days from today.
     */
    fun getAlarmTime(massageModel: MassageModel): Calendar {
        val calendar = Calendar.getInstance()
        val massageNotifTime = PrefsStore.instance.getMassageNotifTime(massageModel.massageId)
        if (massageNotifTime == -1L || massageNotifTime < System.currentTimeMillis()) {
            calendar.set(
                Calendar.HOUR_OF_DAY,
                getStartHour(massageModel) + massageModel.defaultNotifHour
            )
            // Seconds and milliseconds keep the values from the moment the Calendar was created.
            calendar.set(Calendar.MINUTE, 0)
        } else {
            calendar.setTimeInMillis(massageNotifTime)
        }
        return calendar
    }

    /**
     * Turning the switch on with a null calendar returns without setting any flag.
     */
    fun updateAlarm(switchState: Boolean, calendar: Calendar?, massageModel: MassageModel) {
        if (switchState) {
            scheduleMassage(calendar, massageModel)
            return
        }
        // Cancels the main and extra request codes for both receivers. The stored time and the
        // app-wide flag are left unchanged.
        NotificationScheduler().cancelAlarms(massageModel.massageId)
        val prefsStore = PrefsStore.instance
        prefsStore.setMassageNotificationsEnabled(massageModel.massageId, false)
    }

}
