/*
 * Stores the notifications on/off preference that Dart sends as switch_notification on the
 * settings channel.
 */
package com.solrenia;

import app.massage.PrefsStore;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class SettingsMethodHandler implements MethodChannel.MethodCallHandler
{
    public static final SettingsMethodHandler instance = new SettingsMethodHandler();

    @Override
    public final void onMethodCall(final MethodCall methodCall, final MethodChannel.Result result) {
        final String method = methodCall.method;
        if ("switch_notification".equals(method)) {
            // The value becomes the notifications switch the reminders read.
            final Boolean enabled = (Boolean)methodCall.argument("boolean");
            // No reply is sent, and a missing boolean argument is passed on as null. The stored
            // flag is what onActivityResult later reports as isNotificationOn.
            PrefsStore.instance.setPrefNotificationsEnabled(enabled);
        }
    }
}
