// Stand-in for Google Play services (not served at the API generation the code calls): an invitation: successful when the intent carries a deep link.
package com.google.android.gms.appinvite;

import android.content.Intent;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class AppInviteInvitationResult implements Result {
    private final Intent intent;

    AppInviteInvitationResult(Intent intent) {
        this.intent = intent;
    }

    @Override
    public Status getStatus() {
        return intent != null && intent.getData() != null ? Status.SUCCESS : Status.FAILURE;
    }

    public Intent getInvitationIntent() {
        return intent;
    }
}
