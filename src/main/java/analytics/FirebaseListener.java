package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import kf.n_2;

import lf.c0_2;

import xf.k_2;

public final class FirebaseListener implements AnalyticsListener {

    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseListener(final FirebaseAnalytics firebase) {
        k_2.e(firebase, "firebase");
        this.firebaseAnalytics = firebase;
    }

    @Override
    public void onScreen(final String screen, final Map<String, String> data) {
        k_2.e(screen, "screen");
        k_2.e(data, "data");

        // Screens are logged as events carrying the screen name as "item_name".
        this.onEvent(screen, c0_2.b(n_2.a("item_name", screen)));
    }

    @Override
    public void onEvent(final String event, final Map<String, String> data) {
        k_2.e(event, "event");
        k_2.e(data, "data");

        Bundle params;
        // Empty data is logged with null parameters rather than an empty Bundle.
        if (data.isEmpty()) {
            firebaseAnalytics.logEvent(event, null);
        } else {
            params = new Bundle();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                // Every value is sent as a string parameter, so numeric fields such as massageId
                // reach Firebase as text, not as numbers.
                params.putString(entry.getKey(), entry.getValue());
            }
            firebaseAnalytics.logEvent(event, params);
        }
    }
}
