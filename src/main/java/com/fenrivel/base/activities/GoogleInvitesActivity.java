/*
 * Shows the splash layout while a shared GoogleInvitesClient connects, then asks it for any
 * pending app invitation before moving on to LoadingActivity. GoogleInvitesClient.shared is set up
 * with this activity as context and as both connection listener and failure listener, so the
 * connection outcome returns through onConnected, onConnectionSuspended or onConnectionFailed. A
 * successful connection leads to processDeepLink, whose result goes to GoogleInvite.process. Every
 * path, whether success, suspension or failure, ends in openLoadingActivity, so the app continues
 * even without invite services.
 */
package com.fenrivel.base.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;

import com.fenrivel.utils.social.GoogleInvite;
import com.fenrivel.utils.social.GoogleInvitesClient;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.firebase.perf.metrics.AppStartTrace;

public class GoogleInvitesActivity extends FragmentActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private final String TAG = "GoogleInvitesActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.fenrivel.base.activities.GoogleInvitesActivity");
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().getDecorView().setKeepScreenOn(true);
        setContentView(com.fenrivel.base.R.layout.splash_layout);

        getWindow().setWindowAnimations(0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The same activity is passed three times: as the context and as both callback receivers,
        // so setup must come before connect.
        GoogleInvitesClient.shared.setup(this, this, this);
        GoogleInvitesClient.shared.connect();
    }
    @Override
    protected  void onStart(){
        AppStartTrace.setLauncherActivityOnStartTime("com.fenrivel.base.activities.GoogleInvitesActivity");
        super.onStart();
        // This covers a client that is already connected when the activity starts, so a deep link
        // is checked without waiting for onConnected.
        if(GoogleInvitesClient.shared.getClient().isConnected()) {
            processDeepLink();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.d(TAG, "Connected to Google Invites Services");
        processDeepLink();
    }

    /**
     * A suspended or failed connection skips invitation handling and goes straight to loading.
     */
    @Override
    public void onConnectionSuspended(int i) {
        Log.d(TAG, "Connection to Google Invites Services suspended");
        openLoadingActivity();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d(TAG, "Failed to connect to Google Invites Services");
        openLoadingActivity();
    }

    private void processDeepLink() {
        // With false, the invitation API does not launch the deep link itself; the result is
        // handed to GoogleInvite instead.
        Boolean autoLaunchDeepLink = false;

        PendingResult<AppInviteInvitationResult> invit = AppInvite.AppInviteApi.getInvitation(GoogleInvitesClient.shared.getClient(), this, autoLaunchDeepLink);
        invit.setResultCallback(new ResultCallback<AppInviteInvitationResult>() {
            @Override
            public void onResult(@NonNull AppInviteInvitationResult result) {
                // Try to process the deep link here.
                GoogleInvite invite = new GoogleInvite();
                invite.process(result);
                // Loading opens after processing whether or not an invitation was found.
                openLoadingActivity();
            }

        });
    }


    @Override
    public void onBackPressed() { }

    private void openLoadingActivity() {
        // Posting to the UI thread lets the screen switch happen correctly whichever thread the
        // connection or result callback arrives on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(GoogleInvitesActivity.this, LoadingActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                GoogleInvitesActivity.this.startActivity(mainIntent);
                overridePendingTransition(0, 0);
                // Finishing keeps this screen out of the back stack.
                GoogleInvitesActivity.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.fenrivel.base.activities.GoogleInvitesActivity");
        super.onResume();
    }
}
