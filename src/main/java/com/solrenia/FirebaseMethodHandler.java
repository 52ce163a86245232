/*
 * Answers the Dart call method_get_firebase_install_id with a one-entry map holding the Firebase
 * install id read from PrefsStore. MainActivity registers the shared instance on the firebase
 * channel.
 */
package com.solrenia;

import app.massage.PrefsStore;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class FirebaseMethodHandler implements MethodChannel.MethodCallHandler
{
    public static final FirebaseMethodHandler instance = new FirebaseMethodHandler();

    @Override
    public final void onMethodCall(final MethodCall methodCall, final MethodChannel.Result result) {
        final String method = methodCall.method;
        if ("method_get_firebase_install_id".equals(method)) {
            // The reply is keyed get_firebase_install_id. Any other method name is ignored and
            // gets no reply.
            result.success(MapsKt.hashMapOf(TuplesKt.to("get_firebase_install_id", PrefsStore.instance.getFirebaseInstallId())));
        }
    }
}
