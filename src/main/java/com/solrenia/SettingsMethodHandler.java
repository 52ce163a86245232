package com.solrenia;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Reacts only to "switch_notification". The result is never answered, for that method or any
 * other.
 */
public final class SettingsMethodHandler implements MethodChannel.MethodCallHandler
{
    public static final SettingsMethodHandler instance = new SettingsMethodHandler();

    @Override
    public final void onMethodCall(final MethodCall methodCall, final MethodChannel.Result result) {
        final String method = methodCall.method;
        if (method != null && method.hashCode() == 925667350 && method.equals("switch_notification")) {
            // The value is read but not applied.
            final Boolean b = (Boolean)methodCall.argument("boolean");
        }
    }
}
