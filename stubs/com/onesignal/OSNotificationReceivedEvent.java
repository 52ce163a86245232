// Stand-in for OneSignal's com.onesignal.OSNotificationReceivedEvent (see OneSignal.java here).
// complete(notification) posts it as OneSignal does (its fallback channel, the app icon, title
// and body, then the notification's extender); complete(null) drops the push.
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class OSNotificationReceivedEvent {
    private static final String CHANNEL_ID = "fcm_fallback_notification_channel";
    private final Context context;
    private final OSNotification notification;

    OSNotificationReceivedEvent(Context context, OSNotification notification) {
        this.context = context;
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    /**
     * Each call posts again here; OneSignal acts on the first call only, and shows the push itself
     * if none comes within its timeout.
     */
    public void complete(OSNotification notification) {
        if (notification == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true);
        if (notification instanceof OSMutableNotification && ((OSMutableNotification) notification).extender != null) {
            builder = ((OSMutableNotification) notification).extender.extend(builder);
        }
        manager.notify(notification.androidNotificationId, builder.build());
    }
}
