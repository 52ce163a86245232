/*
 * Runs a foreground service whose notification shows a custom layout with an exercise title, a
 * training title, and play/pause and stop buttons. onStartCommand builds the RemoteViews and
 * points both buttons at broadcasts for NotificationReceiver. It then builds the notification,
 * posts it with startForeground, and keeps both the views and the built notification in fields. An
 * inner receiver is registered in onCreate and unregistered in onDestroy. When the app broadcasts
 * a new step title or a play/pause click, it edits those same views and re-posts the stored
 * notification under the same id. Until onStartCommand has run, the manager and views are null and
 * the receiver's updates do nothing.
 */
package com.solrenia.breath

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.foryou.R

class NotificationService : Service() {

    /**
     * Set only in onStartCommand; before that, every notify and cancel made through it is skipped.
     */
    private var notificationManager: NotificationManager? = null

    /**
     * Handles in-app broadcasts that change the shown notification; it reads and writes the
     * service's views, notification and play flag, which is why it is an inner class.
     */
    private inner class PlayPauseReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "app.foryou.action_send_title" -> {
                    // A missing extra becomes an empty title rather than null.
                    val exercise: String =
                        intent.getStringExtra("extra_step_title").orEmpty()
                    Log.d("NotificationService", "NotificationUpdateEvent: title = $exercise")
                    updateExTitle(exercise)
                    // Re-posting under NOTIFICATION_ID replaces the foreground notification
                    // instead of adding a second one.
                    notificationManager?.notify(
                        NOTIFICATION_ID,
                        this@NotificationService.notification
                    )
                }

                "app.foryou.action_player_on_play_pause_click" -> {
                    // The icon is picked from the flag before the toggle below. While playing (the
                    // start value true) the play icon is set and the flag then becomes false, so
                    // the button shows what the next click would do.
                    remoteViews?.setImageViewResource(
                        R.id.playPauseButton,
                        if (isPlaying) R.drawable.ic_play else R.drawable.ic_pause
                    )

                    Log.d(
                        "NotificationService",
                        "NotificationPlayPauseClickEvent: isPlaying = $isPlaying"
                    )
                    notificationManager?.notify(
                        NOTIFICATION_ID,
                        this@NotificationService.notification
                    )
                    // Flipped only after the log and notify, so both of those used the old value.
                    isPlaying = !isPlaying
                }
            }
        }
    }

    /**
     * Starts true; each play/pause broadcast flips it exactly once.
     */
    private var isPlaying: Boolean = true

    private lateinit var mIntentFilter: IntentFilter
    private var remoteViews: RemoteViews? = null
    /**
     * One instance for the service's lifetime, so the object registered in onCreate is the same
     * one unregistered in onDestroy.
     */
    private val receiver: PlayPauseReceiver = PlayPauseReceiver()
    /**
     * Stored by onStartCommand so the receiver can re-post it without rebuilding.
     */
    private var notification: Notification? = null

    /**
     * Creates the channel with a blue light and private lockscreen visibility; nothing is
     * registered while the manager is still null.
     */
    private fun createChannel(
        channelId: String = "default",
        channelName: String = "Default",
        importance: Int = NotificationManager.IMPORTANCE_DEFAULT
    ) {
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        notificationManager?.createNotificationChannel(channel)
    }

    /**
     * Submits the "default" channel at high importance before returning its id, so the builder is
     * always given a channel this method has just submitted.
     */
    private fun getDefaultChannelId(): String {
        createChannel(importance = NotificationManager.IMPORTANCE_HIGH)
        return "default"
    }

    /**
     * Only changes the views; the new text appears when a caller next posts the notification.
     */
    private fun updateExTitle(text: String?) {
        remoteViews?.setTextViewText(R.id.exTitle, text)
    }

    /**
     * Returning null means the service can be started but not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        mIntentFilter = IntentFilter()
        mIntentFilter.addAction("app.foryou.action_player_on_play_pause_click")
        mIntentFilter.addAction("app.foryou.action_send_title")

        // RECEIVER_NOT_EXPORTED delivers only broadcasts sent by this app. This pairs with
        // unregisterReceiver in onDestroy. (androidx.core 1.5.0 in this build has no
        // ContextCompat.registerReceiver; the flag exists from API 33.)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, mIntentFilter)
        }
    }

    override fun onDestroy() {
        Log.d("NotificationService", "Destroy service")
        notificationManager?.cancel(NOTIFICATION_ID)
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    @SuppressLint("UnspecifiedImmutableFlag", "WrongConstant")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start rebuilds the manager, views, pending intents and notification from scratch,
        // so a later start with new titles replaces the earlier one.
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        remoteViews = RemoteViews(
            packageName,
            R.layout.view_notification
        )
        // After a sticky restart the intent can be null, and both titles are then set to null.
        val exerciseTitle = intent?.getStringExtra(EXTRA_EX_TITLE)
        updateExTitle(exerciseTitle)
        remoteViews?.setTextViewText(R.id.trainingTitle, intent?.getStringExtra(EXTRA_TRAINING_TITLE))

        // Both buttons target NotificationReceiver with request code 0, but their actions differ,
        // so Android keeps them as two separate PendingIntents.
        val broadcastIntent = Intent(this, NotificationReceiver::class.java)
        broadcastIntent.action = "app.foryou.action_on_play_pause_click"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            remoteViews?.setOnClickPendingIntent(R.id.playPauseButton, PendingIntent.getBroadcast(this, 0, broadcastIntent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        } else {
            remoteViews?.setOnClickPendingIntent(R.id.playPauseButton, PendingIntent.getBroadcast(this, 0, broadcastIntent, 0))
        }

        val stopButtonBroadcastIntent = Intent(this, NotificationReceiver::class.java)
        stopButtonBroadcastIntent.action = "app.foryou.action_on_stop_click"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            remoteViews?.setOnClickPendingIntent(R.id.stopButton, PendingIntent.getBroadcast(this, 0, stopButtonBroadcastIntent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        } else {
            remoteViews?.setOnClickPendingIntent(R.id.stopButton, PendingIntent.getBroadcast(this, 0, stopButtonBroadcastIntent, 0))
        }


        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, getDefaultChannelId())
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        this.resources,
                        R.mipmap.ic_launcher_round
                    )
                )
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_google_signin_btn_text_light
                    )
                )
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
                .setDefaults(Notification.DEFAULT_ALL)
                .setGroup("My group")
                .setGroupSummary(false)
                .setCustomContentView(remoteViews)

        builder
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())

        // also keeps the built notification in the field the receiver re-posts; startForeground
        // shows it under NOTIFICATION_ID.
        startForeground(NOTIFICATION_ID, builder.build().also { notification = it })

        Log.d("NotificationService", "Start service")
        // START_STICKY asks the system to recreate the service after it is killed, which is why
        // onStartCommand accepts a null intent.
        return START_STICKY
    }

    companion object {
        /**
         * Extra keys read in onStartCommand; callers must put the titles under these same strings.
         */
        const val EXTRA_EX_TITLE = "ex_title_extra"
        const val EXTRA_TRAINING_TITLE = "training_title_extra"
        /**
         * Shared by startForeground, every notify in the receiver, and the cancel in onDestroy.
         */
        const val NOTIFICATION_ID = 1005
    }
}
