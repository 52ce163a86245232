/*
 * Zero-argument callback, shared as INSTANCE, that does nothing and returns Unit; TapesARActivity
 * passes it as a dialog's second action.
 */
package com.solrenia.ui.tapes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
