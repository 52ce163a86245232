// Stand-in for Play services' com.google.android.gms.tasks.OnSuccessListener (play-services-tasks
// is not served on Maven Central).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
