// Stand-in for Google Play services (not served at the API generation the code calls): App Invites; the invitation is the deep link the activity was opened with, else the invitation the app was installed with (installInvitation, which the host sets as Play services keeps it), answered once.
package com.google.android.gms.appinvite;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public final class AppInvite {
    public static final Api<Void> API = new Api<>("AppInvite.API");
    public static final Invitations AppInviteApi = new Invitations();
    public static Uri installInvitation;

    public static final class Invitations {
        public PendingResult<AppInviteInvitationResult> getInvitation(GoogleApiClient client, Activity activity, boolean autoLaunchDeepLink) {
            Intent intent = activity.getIntent();
            if ((intent == null || intent.getData() == null) && installInvitation != null) {
                intent = new Intent(Intent.ACTION_VIEW, installInvitation);
                installInvitation = null;
            }
            return new PendingResult<>(new AppInviteInvitationResult(intent));
        }
    }
}
