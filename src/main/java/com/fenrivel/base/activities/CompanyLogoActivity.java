/*
 * Shows the company logo screen for three seconds and then hands over to GoogleInvitesActivity.
 * Before the timer starts, a "forwardto" extra from the launch intent is copied into the static
 * LaunchParameters.forwadto, where later screens can read it. The pending handover lives on
 * companyLogoHandler and is cleared in onDestroy, so the next screen opens only if this activity
 * is still alive when the delay ends.
 */
package com.fenrivel.base.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.fenrivel.base.R;
import com.fenrivel.base.contants.Event;
import com.fenrivel.utils.analytics.Analytics;
import com.fenrivel.utils.notifications.LaunchParameters;
import com.google.firebase.perf.metrics.AppStartTrace;

public class CompanyLogoActivity extends Activity {

    private final String TAG = "CompanyLogoActivity";
    /**
     * Delay in milliseconds before the next screen opens.
     */
    private final int companyLogoDelay = 3000;
    /**
     * Lets the anonymous Runnable pass this activity as the Intent's context.
     */
    final Activity self = this;
    private final Handler companyLogoHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.fenrivel.base.activities.CompanyLogoActivity");
        super.onCreate(savedInstanceState);

        // Extras are null when the activity was started without any, for example from the
        // launcher; then forwadto keeps whatever value it already had.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Log.d(TAG, "LaunchParameters " + extras.getString("forwardto"));
            LaunchParameters.forwadto = extras.getString("forwardto");
        }
        // Hides the navigation bar; the sticky immersive flag lets it reappear only briefly after
        // a swipe.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().getDecorView().setKeepScreenOn(true);

        setContentView(R.layout.companylogo_layout);
        getWindow().setWindowAnimations(0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The Runnable runs on the main thread once companyLogoDelay has passed, unless onDestroy
        // removed it first.
        companyLogoHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent mainIntent = new Intent(self, GoogleInvitesActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                CompanyLogoActivity.this.startActivity(mainIntent);
                overridePendingTransition(0, 0);
                // Finishing removes the logo from the back stack, so Back on the next screen
                // cannot return here.
                CompanyLogoActivity.this.finish();
            }
        }, companyLogoDelay);

        Analytics.trackFirebaseEvent(Event.CompanyLogoScreen, null);
    }

    /**
     * Back is ignored so the logo cannot be skipped or closed.
     */
    @Override
    public void onBackPressed() { }

    @Override
    protected void onDestroy() {
        // a recreated or destroyed logo screen does not open the next screen
        companyLogoHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.fenrivel.base.activities.CompanyLogoActivity");
        super.onResume();
    }
    @Override
    protected  void onStart(){
        AppStartTrace.setLauncherActivityOnStartTime("com.fenrivel.base.activities.CompanyLogoActivity");
        super.onStart();
    }

}
