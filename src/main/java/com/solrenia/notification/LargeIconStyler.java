/*
 * Notification extender, shared as INSTANCE, that gives any builder passed in a large icon decoded
 * from an app drawable on each call plus a small notification icon; a null builder throws.
 */
package com.solrenia.notification;

import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import app.foryou.R;

import com.solrenia.ThisApplication;

import kotlin.jvm.internal.Intrinsics;

public final class LargeIconStyler implements NotificationCompat.Extender {
    public static final LargeIconStyler INSTANCE = new LargeIconStyler();

    @Override
    public final NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        return builder.setLargeIcon(BitmapFactory.decodeResource(ThisApplication.Companion.getInstance().getResources(), R.drawable.ic_push_large_story)).setSmallIcon(R.drawable.ic_notification);
    }
}
