/*
 * Sends a purchase reported from Dart to MyTracker. The SKU details and purchase data strings are
 * parsed as JSON objects and passed with the signature to trackPurchaseEvent.
 */
package com.solrenia;

import com.my.tracker.MyTracker;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.json.JSONObject;

public final class TrackerMethodHandler implements MethodChannel.MethodCallHandler
{
    public static final TrackerMethodHandler instance = new TrackerMethodHandler();

    @Override
    public final void onMethodCall(final MethodCall methodCall, final MethodChannel.Result result) {
        final String method = methodCall.method;
        if ("method_my_tracker_purchase".equals(method)) {
            try {
                final String signature = (String)methodCall.argument("INAPP_DATA_SIGNATURE");
                final String purchaseData = (String)methodCall.argument("INAPP_PURCHASE_DATA");
                final String skuDetails = (String)methodCall.argument("INAPP_SKU_DETAILS");
                // A missing string becomes empty, and the JSONObject constructor rejects that with
                // a JSONException. The catch below then drops the event, and no reply is sent in
                // any case.
                MyTracker.trackPurchaseEvent(new JSONObject((skuDetails == null) ? "" : skuDetails), new JSONObject((purchaseData == null) ? "" : purchaseData), signature);
            }
            catch (Exception e) {
                // Invalid purchase data is not tracked.
            }
        }
    }
}
