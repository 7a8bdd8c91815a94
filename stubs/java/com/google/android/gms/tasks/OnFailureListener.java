// Stand-in for Google Play services (not served at the API generation the code calls): a Task's failure listener.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
