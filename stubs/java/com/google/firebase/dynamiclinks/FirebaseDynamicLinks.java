// Stand-in for Firebase (not served at the API generation the code calls): dynamic links. The link is the intent's data, else the link the app was installed with (installLink, which the host sets as the store would), answered once; or the lookup's failure (failure: no network or Play services), answered once.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks instance = new FirebaseDynamicLinks();
    public static Uri installLink;
    public static Exception failure;

    public static FirebaseDynamicLinks getInstance() {
        return instance;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        if (failure != null) {
            Task<PendingDynamicLinkData> failed = new Task<>(null, failure);
            failure = null;
            return failed;
        }
        Uri link = intent != null ? intent.getData() : null;
        if (link == null) {
            link = installLink;
            installLink = null;
        }
        return new Task<>(link == null ? null : new PendingDynamicLinkData(link));
    }
}
