/*
 * Posts a reminder notification when an alarm broadcast arrives. onReceive pulls the title,
 * description, request code and type from the intent, records a show event in analytics, and hands
 * the text to showNotification. The manager field is filled in onReceive, so showNotification
 * posts only after onReceive has run on the same instance.
 */
package com.solrenia.notification

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import analytics.Analytics
import analytics.AnalyticsEvents
import app.foryou.R
import com.solrenia.MainActivity
import com.solrenia.ThisApplication
import notifications.NotifType

open class AlarmReceiver : BroadcastReceiver() {
    companion object {
        private const val EXTRA_NOTIF_TITLE = "foryou.app.extra_notif_title"
        private const val EXTRA_NOTIF_DESCRIPTION = "foryou.app.extra_notif_description"
        private const val EXTRA_NOTIF_TYPE = "foryou.app.extra_notif_type"
        private const val EXTRA_NOTIF_REQUEST_CODE = "foryou.app.extra_notif_request_code"
    }

    private var notificationManager: NotificationManager? = null

    @SuppressLint("WrongConstant", "UnspecifiedImmutableFlag")
    fun showNotification(context: Context, title: String, description: String, requestCode: Int) {
        val mainActivityIntent = Intent(context, MainActivity::class.java)
        // Every notification from here uses request code 0 and the same MainActivity intent, so
        // they all share one PendingIntent that opens the main screen.
        val pendingIntent = PendingIntent.getActivity(
            ThisApplication.instance,
            0,
            mainActivityIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Posts on the fixed primary channel id; setAutoCancel removes the notification once it is
        // tapped.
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
        // The request code is the notification id, so a second alarm with the same code replaces
        // the shown notification instead of adding another.
        notificationManager?.notify(requestCode, notificationBuilder.build())
    }

    override fun onReceive(context: Context, intent: Intent) {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // If either the title or the description is missing, nothing is tracked or shown.
        val title = intent.getStringExtra(EXTRA_NOTIF_TITLE) ?: return
        val description = intent.getStringExtra(EXTRA_NOTIF_DESCRIPTION) ?: return
        val requestCode = intent.getIntExtra(EXTRA_NOTIF_REQUEST_CODE, 0)
        // The extra holds an enum ordinal, and the default 0 gives the first NotifType; a value
        // outside the enum's range throws.
        val notifType = NotifType.values()[intent.getIntExtra(EXTRA_NOTIF_TYPE, 0)]

        Analytics.INSTANCE.track(AnalyticsEvents.INSTANCE.createNotifShowEvent(notifType))

        showNotification(context, title, description, requestCode)
    }
}
