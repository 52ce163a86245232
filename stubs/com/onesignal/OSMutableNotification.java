// Stand-in for OneSignal's com.onesignal.OSMutableNotification (see OneSignal.java here): a copy
// of a push that may carry a NotificationCompat.Extender applied when it is built.
package com.onesignal;

import androidx.core.app.NotificationCompat;

public class OSMutableNotification extends OSNotification {
    NotificationCompat.Extender extender;

    OSMutableNotification(OSNotification notification) {
        super(notification.androidNotificationId, notification.title, notification.body);
    }

    public void setExtender(NotificationCompat.Extender extender) {
        this.extender = extender;
    }
}
