package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

import cache.MassageSteps;

public final class zak extends MassageSteps<Object, Drawable> {
    public zak() {
        // Always passes 10, so no instance can use another value.
        super(10);
    }
}
