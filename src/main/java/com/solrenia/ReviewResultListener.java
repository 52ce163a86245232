package com.solrenia;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Shared completion listener. It is raw-typed, so one instance fits any task result type.
 */
public final class ReviewResultListener<ResultT> implements OnCompleteListener<ResultT>
{
    public static final ReviewResultListener instance = new ReviewResultListener<>();

    @Override
    public final void onComplete(final Task<ResultT> task) {
        // The outcome of the review flow is not used.
    }
}
