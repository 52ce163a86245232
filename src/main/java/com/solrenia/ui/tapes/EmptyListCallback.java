/*
 * Shared zero-argument callback that does nothing and returns Unit; TapesARActivity passes it to
 * loadTextures as the completion action.
 */
package com.solrenia.ui.tapes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyListCallback extends Lambda implements Function0 {
    public static final EmptyListCallback INSTANCE = new EmptyListCallback();

    public EmptyListCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
