// Stand-in for Google Play services (not served at the API generation the code calls): a Task's success listener.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
