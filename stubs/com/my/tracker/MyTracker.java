// Stand-in for VK's MyTracker SDK (com.my.tracker, not served on Maven Central). Nothing is sent:
// a tracked purchase is written to the Android log under the tag "MyTracker" with the product
// and order read from Google Play's purchase JSON.
package com.my.tracker;

import android.util.Log;

import org.json.JSONObject;

public final class MyTracker {
    private MyTracker() {
    }

    public static void trackPurchaseEvent(JSONObject skuDetails, JSONObject purchaseData, String dataSignature) {
        Log.i("MyTracker", "Purchase: product=" + skuDetails.optString("productId")
                + ", order=" + purchaseData.optString("orderId") + ", signed=" + (dataSignature != null));
    }
}
