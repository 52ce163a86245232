/*
 * Schedules and cancels wall-clock alarms that wake the device and broadcast to one of two
 * receivers. Each time a manager is built it also registers a high-importance notification
 * channel. createAlarm arms a daily titled reminder for AlarmReceiver. createMassageAlarm arms a
 * MassageAlarmReceiver reminder that repeats daily for the main alarm and fires once for the
 * earlier additional one or a course one. initMassageCalendar picks a time,
 * createMassageNotifications stores it through PreferenceHelper and arms both massage alarms, and
 * onSwitchChecked arms or cancels them. Alarms are told apart by request code plus receiver, so
 * cancelling must reuse the codes they were set with.
 */
package com.solrenia.notification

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
import androidx.annotation.StringRes
import com.solrenia.R
import com.solrenia.ThisApplication
import com.solrenia.models.TitleModel
import com.solrenia.models.massage.MassageModel
import com.solrenia.utils.DateTimeUtils
import com.solrenia.utils.PreferenceHelper
import java.util.Calendar

class MassageAlarmManager {

    private val alarmManager: AlarmManager = ThisApplication.instance.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private var mNotificationManager: NotificationManager =
        ThisApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        createNotificationChannel()
    }

    /**
     * Runs in init, and createMassageNotifications and onSwitchChecked build fresh managers, so
     * this repeats often; re-creating a channel with an existing id leaves it in place and only
     * updates its name.
     */
    private fun createNotificationChannel() {
        mNotificationManager =
            ThisApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            "foryou.app.primary_notification_channel",
            CHANNEL_NAME_DEFAULT,
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.enableLights(true)
        channel.lightColor = Color.CYAN
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.enableVibration(true)

        mNotificationManager.createNotificationChannel(channel)
    }

    /**
     * Each call replaces any alarm already set with the same requestCode for AlarmReceiver, since
     * extras play no part in matching a PendingIntent and FLAG_UPDATE_CURRENT swaps in the new
     * ones. The type is sent as its ordinal, so reordering NotificationType changes what a
     * receiver reads back.
     */
    fun createAlarm(
        title: String,
        description: String,
        triggerAtMillis: Long,
        requestCode: Int,
        notifType: NotificationType
    ) {
        val alarmIntent = Intent(ThisApplication.instance, AlarmReceiver::class.java)
        alarmIntent.putExtra("foryou.app.extra_notif_title", title)
        alarmIntent.putExtra("foryou.app.extra_notif_description", description)
        alarmIntent.putExtra("foryou.app.extra_notif_request_code", requestCode)
        alarmIntent.putExtra("foryou.app.extra_notif_type", notifType.ordinal)
        val alarmThisIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    ThisApplication.instance, requestCode, alarmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    ThisApplication.instance, requestCode, alarmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

        // Repeats every 24 hours from triggerAtMillis; the platform treats repeating alarms as
        // inexact, so firing may drift.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            triggerAtMillis,
            AlarmManager.INTERVAL_DAY,
            alarmThisIntent
        )
    }

    /**
     * Cancels the alarm registered under requestCode. A PendingIntent matches only an intent for
     * the same receiver, so it is cancelled for both receivers the alarms are set with.
     */
    fun clearNotification(requestCode: Int) {
        for (receiver in listOf(AlarmReceiver::class.java, MassageAlarmReceiver::class.java)) alarmManager.let {
            // A bare intent still matches the one set with extras. Without FLAG_NO_CREATE this
            // call makes a PendingIntent when none exists, and cancelling that one removes
            // nothing.
            val alarmThisIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    ThisApplication.instance,
                    requestCode,
                    Intent(ThisApplication.instance, receiver),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    ThisApplication.instance,
                    requestCode,
                    Intent(ThisApplication.instance, receiver),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            alarmThisIntent?.let {
                alarmManager.cancel(alarmThisIntent)
            }
        }
    }

    /**
     * For MASSAGE the alarm repeats daily under the massage id, and ADDITIONAL fires once under
     * the derived code. COURSE fires once under the massage id, so it replaces a MASSAGE alarm for
     * the same massage. For ADDITIONAL the caller's calendar is changed in place.
     */
    fun createMassageAlarm(
        massageId: Int,
        @StringRes massageName: Int,
        calendar: Calendar,
        notifType: NotificationType
    ) {
        val alarmIntent = Intent(ThisApplication.instance, MassageAlarmReceiver::class.java)

        // The additional reminder fires an hour earlier in the morning, otherwise at the default hour
        val requestCode: Int = if (notifType == NotificationType.ADDITIONAL) {
            when {
                // Only the hour moves and the minutes stay: 09:30 becomes 08:30, 11:15 becomes
                // 10:15 by either branch, and 14:45 becomes 10:45 the same day. At 00:20 the hour
                // -1 rolls the lenient Calendar back to 23:20 the day before.
                calendar.get(Calendar.HOUR_OF_DAY) <= MORNING_TIME -> calendar.set(
                    Calendar.HOUR_OF_DAY,
                    calendar.get(Calendar.HOUR_OF_DAY) - HOUR_INTERVAL
                )
                else -> calendar.set(Calendar.HOUR_OF_DAY, DEFAULT_TIME)
            }
            // A one-shot alarm in the past would go off at once: that day's earlier reminder is over
            if (calendar.timeInMillis <= System.currentTimeMillis()) return
            getAdditionalAlarmRequestCode(massageId)
        } else {
            massageId
        }
        alarmIntent.putExtra("foryou.app.extra_massage_id", massageId)
        alarmIntent.putExtra("foryou.app.extra_massage_name", massageName)
        alarmIntent.putExtra("foryou.app.extra_notif_type", notifType.ordinal)
        val alarmThisIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    ThisApplication.instance, requestCode, alarmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    ThisApplication.instance, requestCode, alarmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        if (notifType == NotificationType.ADDITIONAL || notifType == NotificationType.COURSE) {
            alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                alarmThisIntent
            )
        } else {
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                alarmThisIntent
            )
        }
    }

    /**
     * A null calendar does nothing. The stored time and the MASSAGE alarm must come before the
     * ADDITIONAL call, which moves the hour of this same calendar. massageTitle must be a
     * TitleModel or the cast throws.
     */
    fun createMassageNotifications(calendar: Calendar?, massageModel: MassageModel) {
        calendar?.let {
            PreferenceHelper.setMassageNotifTimeInMillis(
                massageModel.massageId,
                it.timeInMillis
            )
            MassageAlarmManager().createMassageAlarm(
                massageModel.massageId,
                (massageModel.massageTitle as TitleModel).titleRes,
                it,
                NotificationType.MASSAGE
            )

            // The additional reminder is only set when the massage is at least five hours away
            if (it.timeInMillis >= System.currentTimeMillis() + 18000000L) {
                MassageAlarmManager().createMassageAlarm(
                    massageModel.massageId,
                    (massageModel.massageTitle as TitleModel).titleRes,
                    it,
                    NotificationType.ADDITIONAL
                )
            }
            PreferenceHelper.setIsNotificationsOn(true)
            PreferenceHelper.setIsMassageNotificationsOn(
                massageModel.massageId,
                true
            )
        }
    }

    /**
     * A stored time is reused only while it is still ahead; -1 means none is stored. Otherwise it
     * starts from now and sets the hour to defaultNotifHour plus the interval, and the lenient
     * Calendar carries extra hours into later days: 10 plus 168 gives 178, seven days ahead at
     * 10:00. Seconds and milliseconds keep the current clock's values.
     */
    fun initMassageCalendar(massageModel: MassageModel): Calendar {
        val calendar = Calendar.getInstance()
        val savedTimeInMillis =
            PreferenceHelper.getMassageNotifTimeInMillis(massageModel.massageId)
        if (savedTimeInMillis != -1L && savedTimeInMillis >= System.currentTimeMillis()) {
            calendar.timeInMillis = savedTimeInMillis
            return calendar
        }
        val intervalInHour = getIntervalInHour(massageModel)
        calendar.set(Calendar.HOUR_OF_DAY, massageModel.defaultNotifHour + intervalInHour)
        calendar.set(Calendar.MINUTE, 0)

        return calendar
    }

    /**
     * Turning off cancels both request codes and clears only the per-massage flag; the stored time
     * and the global flag stay as they were.
     */
    fun onSwitchChecked(isChecked: Boolean, calendar: Calendar?, massageModel: MassageModel) {
        if (isChecked) {
            createMassageNotifications(calendar, massageModel)
        } else {
            MassageAlarmManager().clearMassageAlarm(massageModel.massageId)
            PreferenceHelper.setIsMassageNotificationsOn(
                massageModel.massageId,
                false
            )
        }
    }

    private fun clearMassageAlarm(massageId: Int) {
        this.clearNotification(massageId)
        this.clearNotification(getAdditionalAlarmRequestCode(massageId))
    }

    companion object {
        private val instance: MassageAlarmManager? = null
        /**
         * Hours used by createMassageAlarm to place the additional alarm.
         */
        private const val HOUR_INTERVAL = 1
        private const val MORNING_TIME = 11
        private const val DEFAULT_TIME = 10
        private const val CHANNEL_NAME_DEFAULT = "forYou notifications"

        fun getInstance(): MassageAlarmManager {
            return instance ?: MassageAlarmManager()
        }

        fun TextView.setDayOfWeek(calendar: Calendar) {
            val dayOfWeek = DateTimeUtils.getDayOfWeekString(calendar)
            val resultText = SpannableStringBuilder(context.getString(R.string.popup_notification_procedure)).append(dayOfWeek)
            this.text =  resultText
        }

        fun TextView.setTime(calendar: Calendar) {
            this.text = context.getString(R.string.popup_notification_date, DateTimeUtils.getDateString(calendar), DateTimeUtils.getTimeString(calendar))
        }

        /**
         * When the make count equals the total, the next reminder is 168 hours, one week, ahead
         * instead of the model's interval; initMassageCalendar adds this to defaultNotifHour.
         */
        fun getIntervalInHour(massageModel: MassageModel): Int = if (PreferenceHelper.getMassageMakeCount(massageModel.massageId) == PreferenceHelper.getTotalMassageMakeCount(massageModel.massageId)) {
            168
        } else {
            massageModel.intervalInHour
        }

        // Request code of the additional alarm: the massage id with a trailing digit 1
        private fun getAdditionalAlarmRequestCode(massageId: Int): Int {
            // Built as text, so 42 gives 421 and -5 gives -51. Ids from 214748365 up no longer fit
            // an Int once the digit is added, and toInt throws NumberFormatException.
            return "${massageId}1".toInt()
        }
    }
}
