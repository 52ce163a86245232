// Stand-in for Firebase's com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics is
// not served on Maven Central). Nothing is uploaded: each logged event is written to the Android
// log under the tag "FA", as Firebase's verbose logging shows it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Name and parameters go unchecked here; Firebase validates them first.
        Log.i("FA", "Logging event: origin=app, name=" + name + ", params=" + (params == null ? "{}" : params.toString()));
    }
}
