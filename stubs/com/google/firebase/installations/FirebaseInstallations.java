// Stand-in for Firebase's com.google.firebase.installations.FirebaseInstallations
// (firebase-installations is not served on Maven Central). As Firebase does, the installation id
// (FID) is made once from random bits (22 URL-safe base64 characters whose first four bits are
// 0111) and kept on the device; no server registration takes place.
package com.google.firebase.installations;

import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.nio.ByteBuffer;
import java.util.UUID;

public class FirebaseInstallations {
    private final FirebaseApp app;

    private FirebaseInstallations(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseInstallations getInstance() {
        // A new object per call here; Firebase returns one instance per app.
        return new FirebaseInstallations(FirebaseApp.getInstance());
    }

    public Task<String> getId() {
        SharedPreferences store = app.getApplicationContext()
                .getSharedPreferences("com.google.firebase.installations", 0);
        synchronized (FirebaseInstallations.class) {
            String fid = store.getString("Fid", null);
            if (fid == null) {
                fid = createFid();
                store.edit().putString("Fid", fid).commit();
            }
            // Completes at once here; Firebase's task may complete later.
            return new Task<>(fid);
        }
    }

    private static String createFid() {
        UUID uuid = UUID.randomUUID();
        byte[] bytes = ByteBuffer.allocate(17)
                .putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
        bytes[16] = bytes[0];
        bytes[0] = (byte) (0x70 | (bytes[0] & 0x0f));
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 22);
    }
}
