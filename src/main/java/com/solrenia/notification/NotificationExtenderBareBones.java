/*
 * Handler for incoming remote OneSignal notifications that decides whether each one is shown. If
 * content notifications are enabled in PrefsStore and the system allows notifications for the app,
 * the event is completed with a mutable copy styled by LargeIconStyler. Otherwise it is completed
 * with null, which OneSignal takes as not displaying the notification.
 */
package com.solrenia.notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.solrenia.ThisApplication;
import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import kotlin.jvm.internal.Intrinsics;

import app.massage.PrefsStore;

public final class NotificationExtenderBareBones implements OneSignal.OSRemoteNotificationReceivedHandler {
    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        OSMutableNotification mutableNotification;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationReceivedEvent, "notificationReceivedEvent");
        OSNotification notification = notificationReceivedEvent.getNotification();
        if (PrefsStore.instance.isContentNotificationsEnabled() && NotificationManagerCompat.from(ThisApplication.Companion.getInstance()).areNotificationsEnabled()) {
            mutableNotification = notification.mutableCopy();
            mutableNotification.setExtender(LargeIconStyler.INSTANCE);
        } else {
            mutableNotification = null;
        }
        // Both branches reach this single complete call, so every event is finished exactly once.
        notificationReceivedEvent.complete(mutableNotification);
    }
}
