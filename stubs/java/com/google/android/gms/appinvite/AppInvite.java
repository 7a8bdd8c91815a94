// Stand-in for Google Play services (not served at the API generation the code calls): App Invites; the invitation is the deep link the activity was opened with.
package com.google.android.gms.appinvite;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public final class AppInvite {
    public static final Api<Void> API = new Api<>("AppInvite.API");
    public static final Invitations AppInviteApi = new Invitations();

    public static final class Invitations {
        public PendingResult<AppInviteInvitationResult> getInvitation(GoogleApiClient client, Activity activity, boolean autoLaunchDeepLink) {
            return new PendingResult<>(new AppInviteInvitationResult(activity.getIntent()));
        }
    }
}
