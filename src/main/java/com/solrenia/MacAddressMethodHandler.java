/*
 * Answers the Dart call method_get_mac_address with a one-entry map under get_mac_address, holding
 * the value from DeviceInfo.readWifiMac. MainActivity registers the shared instance on the
 * mac_address channel.
 */
package com.solrenia;

import app.massage.DeviceInfo;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class MacAddressMethodHandler implements MethodChannel.MethodCallHandler
{
    public static final MacAddressMethodHandler instance = new MacAddressMethodHandler();

    @Override
    public final void onMethodCall(final MethodCall methodCall, final MethodChannel.Result result) {
        final String method = methodCall.method;
        // Any other method name is ignored and gets no reply.
        if ("method_get_mac_address".equals(method)) {
            result.success(MapsKt.hashMapOf(TuplesKt.to("get_mac_address", DeviceInfo.instance.readWifiMac())));
        }
    }
}
