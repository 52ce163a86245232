// Stand-in for OneSignal's com.onesignal.OSNotification (see OneSignal.java here): a received
// push's id, title and body.
package com.onesignal;

public class OSNotification {
    final int androidNotificationId;
    final String title;
    final String body;

    OSNotification(int androidNotificationId, String title, String body) {
        this.androidNotificationId = androidNotificationId;
        this.title = title;
        this.body = body;
    }

    public OSMutableNotification mutableCopy() {
        return new OSMutableNotification(this);
    }
}
