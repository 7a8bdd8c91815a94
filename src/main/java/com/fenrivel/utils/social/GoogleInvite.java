package com.fenrivel.utils.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fenrivel.base.requests.RequestCodes;
import com.google.android.gms.appinvite.AppInviteInvitation;
import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.appinvite.AppInviteReferral;

public class GoogleInvite {

    //Logging tag
    private final String TAG = "GoogleInvite";

    /**
     * The context must be an Activity. The result comes back with request code INVITE, and all the
     * texts are fixed literals.
     */
    public void create (Context ctx) {
        Activity activity = (Activity)ctx;
        Intent intent = new AppInviteInvitation.IntentBuilder("Invitation Title")
                .setMessage("Invitation Message")
                .setCallToActionText("Download")
                .build();
        activity.startActivityForResult(intent, RequestCodes.INVITE);
    }

    public void receive () {
    }

    public void process (AppInviteInvitationResult result) {
        // Any unsuccessful status, or an invitation without one, is logged as having no deep link.
        if (result.getStatus().isSuccess()) {
            Intent intent = result.getInvitationIntent();
            String deepLink = AppInviteReferral.getDeepLink(intent);

            Log.d(TAG, deepLink != null ? deepLink : "No deep link found.");
        } else {
            Log.d(TAG, "No deep link found.");
        }
    }
}
