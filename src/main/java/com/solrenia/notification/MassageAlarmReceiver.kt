/*
 * Posts massage reminders from alarm broadcasts, but only while notifications are enabled in
 * PrefsStore. onReceive reads the massage name resource, massage id and NotifType ordinal, and
 * showMassageNotification builds the tap target, title and description from them. MASSAGE
 * reminders open MassageARActivity on top of its parent stack, and every other type opens
 * MainActivity. The text depends on the type and on counts or times stored per massage in
 * PrefsStore. The massage id is the notification id, so each massage keeps at most one
 * notification.
 */
package com.solrenia.notification

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import app.foryou.R
import app.massage.DateTimePicker
import app.massage.PrefsStore
import com.solrenia.MainActivity
import com.solrenia.ui.massages.MassageARActivity
import notifications.NotifType
import java.util.Calendar

class MassageAlarmReceiver : BroadcastReceiver() {
    companion object {
        private const val EXTRA_MASSAGE_ID = "foryou.app.extra_massage_id"
        private const val EXTRA_MASSAGE_NAME = "foryou.app.extra_massage_name"
        /**
         * Same key string as in AlarmReceiver, so both receivers read the type from one extra.
         */
        private const val EXTRA_NOTIF_TYPE = "foryou.app.extra_notif_type"
    }

    private var notificationManager: NotificationManager? = null

    @SuppressLint("WrongConstant")
    private fun showMassageNotification(context: Context, massageNameRes: Int, massageId: Int, type: NotifType) {
        var pendingIntent: PendingIntent? = null
        if (type == NotifType.MASSAGE) {
            val intent = MassageARActivity.Companion.createIntent(context, massageId)
            // Marks the launch as coming from a notification and passes the type ordinal on to the
            // activity.
            intent.putExtra("foryou.app.extra_open_from_notif", true)
            intent.putExtra(EXTRA_NOTIF_TYPE, type.ordinal)

            // Building with the parent stack means Back from the massage screen leads to its
            // parent activities rather than straight out of the app.
            val taskStackBuilder = TaskStackBuilder.create(context)
            taskStackBuilder.addNextIntentWithParentStack(intent)
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The massage id is the request code, so each massage's notification keeps its own
                // extras; FLAG_UPDATE_CURRENT only refreshes those of the same massage.
                taskStackBuilder.getPendingIntent(massageId, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                taskStackBuilder.getPendingIntent(massageId, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        } else {
            // Every non-massage type shares request code 0 for MainActivity, so
            // FLAG_UPDATE_CURRENT lets the newest alarm's type extra overwrite the one held by any
            // earlier notification's PendingIntent.
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_NOTIF_TYPE, type.ordinal)
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context, 0, intent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getActivity(
                    context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        var title: String
        // An id that names no string falls back to the app name.
        try {
            title = context.getString(massageNameRes)
        } catch (ex: Exception) {
            title = context.getString(R.string.app_name)
        }

        var description: String
        try {
            description = when (type) {
                NotifType.MASSAGE -> {
                    // Worked example: a total count of 10 and a flutter count of 4 put "6" into
                    // the text.
                    val count = PrefsStore.instance.getTotalMassageMakeCount(massageId) -
                        PrefsStore.instance.getFlutterMassageMakeCount(massageId)
                    context.getString(R.string.notification_massage_text, count.toString())
                }

                NotifType.ADDITIONAL -> {
                    // The stored time is in milliseconds and is formatted through a Calendar set
                    // to it.
                    val notifTime = PrefsStore.instance.getMassageNotifTime(massageId)
                    context.getString(
                        R.string.notification_massage_additional_text,
                        DateTimePicker.instance.formatTime(
                            Calendar.getInstance().apply {
                                timeInMillis = notifTime
                            }
                        )
                    )
                }

                NotifType.COURSE -> context.getString(R.string.notification_massage_course_text)
                else -> context.getString(R.string.notification_massage_complete_text)
            }
        } catch (e: Exception) {
            // Any failure while reading prefs or formatting falls back to the completion text, the
            // same text used for types without their own branch.
            description = context.getString(R.string.notification_massage_complete_text)
        }

        val notificationBuilder = NotificationCompat.Builder(context, "foryou.app.primary_notification_channel")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(description)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setLights(Color.MAGENTA, 1000, 1000)
            .setStyle(NotificationCompat.BigTextStyle())
            .setDefaults(
                NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS
            )

        // Keyed by massage id, so a new alarm for the same massage replaces its shown
        // notification.
        notificationManager?.notify(massageId, notificationBuilder.build())
    }

    override fun onReceive(context: Context, intent: Intent) {
        // With notifications switched off, the broadcast is dropped before any extra is read.
        if (!PrefsStore.instance.isPrefNotificationsEnabled()) return

        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Without this extra the title resource falls back to the app name; without an id, massage
        // 0 is used.
        val massageNameRes = intent.getIntExtra(EXTRA_MASSAGE_NAME, R.string.app_name)
        val massageId = intent.getIntExtra(EXTRA_MASSAGE_ID, 0)
        // The default ordinal 0 gives the first NotifType; an out-of-range value throws.
        val notifType = NotifType.values()[intent.getIntExtra(EXTRA_NOTIF_TYPE, 0)]
        showMassageNotification(context, massageNameRes, massageId, notifType)
    }
}
