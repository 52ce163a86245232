/*
 * Adapts AnalyticsListener to Firebase Analytics. Events are logged under their own name with a
 * Bundle built from the data map, and screens are routed through onEvent with a single fixed
 * parameter.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseListener implements AnalyticsListener {

    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseListener(final FirebaseAnalytics firebase) {
        Intrinsics.checkNotNullParameter(firebase, "firebase");
        this.firebaseAnalytics = firebase;
    }

    @Override
    public void onScreen(final String screen, final Map<String, String> data) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        // The data map given with a screen is checked for null but not forwarded; only the screen
        // name reaches Firebase.
        Intrinsics.checkNotNullParameter(data, "data");

        // Screens are logged as events carrying the screen name as "item_name".
        this.onEvent(screen, MapsKt.mapOf(TuplesKt.to("item_name", screen)));
    }

    @Override
    public void onEvent(final String event, final Map<String, String> data) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(data, "data");

        Bundle params;
        // An empty map is logged with null parameters instead of an empty Bundle.
        if (data.isEmpty()) {
            firebaseAnalytics.logEvent(event, null);
        } else {
            params = new Bundle();
            // Each value is put as a String, e.g. {"tapeId"="7"} becomes the Bundle string entry
            // tapeId = "7".
            for (Map.Entry<String, String> entry : data.entrySet()) {
                params.putString(entry.getKey(), entry.getValue());
            }
            firebaseAnalytics.logEvent(event, params);
        }
    }
}
