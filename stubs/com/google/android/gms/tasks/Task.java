// Stand-in for Play services' com.google.android.gms.tasks.Task (play-services-tasks is not served
// on Maven Central), as the Firebase stand-ins return it: a task that has already succeeded with
// its result.
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public TResult getResult() {
        return result;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        // Called synchronously; Play services posts it to the main thread.
        listener.onSuccess(result);
        return this;
    }
}
