// Stand-in for OneSignal's com.onesignal.OneSignal (OneSignal 4 is served, but it pulls in
// firebase-messaging, play-services-base and work-runtime, which are not all served, and its
// display pipeline needs them). Keeps the remote-notification hook: a push is handed to the
// class named by the manifest meta-data com.onesignal.NotificationServiceExtension, which
// completes it (shown) or completes it with null (dropped). With no such class it is shown.
package com.onesignal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class OneSignal {
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    /** A push arrived (what OneSignal's messaging service does on receipt). */
    public static void receiveRemoteNotification(Context context, int androidNotificationId, String title, String body) throws Exception {
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(context, new OSNotification(androidNotificationId, title, body));
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        String extension = info.metaData == null ? null : info.metaData.getString("com.onesignal.NotificationServiceExtension");
        if (extension == null) {
            event.complete(event.getNotification());
            return;
        }
        // Here each push makes a new handler, and a missing or unsuitable class throws; OneSignal
        // keeps the first handler and logs such failures.
        OSRemoteNotificationReceivedHandler handler = (OSRemoteNotificationReceivedHandler) Class.forName(extension).getDeclaredConstructor().newInstance();
        handler.remoteNotificationReceived(context, event);
    }
}
