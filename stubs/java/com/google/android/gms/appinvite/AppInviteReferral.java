// Stand-in for Google Play services (not served at the API generation the code calls): reads the deep link of an invitation intent.
package com.google.android.gms.appinvite;

import android.content.Intent;

public final class AppInviteReferral {
    public static String getDeepLink(Intent intent) {
        return intent.getData() == null ? null : intent.getData().toString();
    }
}
