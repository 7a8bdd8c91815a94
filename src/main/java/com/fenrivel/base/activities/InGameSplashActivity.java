/*
 * Shows a static in-game splash layout and keeps the screen awake and full screen through
 * ScreenManagement. While the activity exists, a reference to it is published in the static
 * context field, and that field is cleared when the activity is destroyed.
 */
package com.fenrivel.base.activities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.fenrivel.base.R;
import com.fenrivel.utils.device.ScreenManagement;
import com.google.firebase.perf.metrics.AppStartTrace;

public class InGameSplashActivity extends Activity {
    /**
     * Holds the live instance for other code and is null once it is destroyed.
     */
    public static Context context;

    ScreenManagement screenManagement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.fenrivel.base.activities.InGameSplashActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ingame_splash_layout);

        // Intialize
        context = this;
        screenManagement = new ScreenManagement(this);
        // The screen stays on from creation onward; full screen is reapplied on each resume, since
        // leaving and returning can bring the system bars back.
        screenManagement.stayAwake();
    }

    @Override
    protected void onResume()
    {
        AppStartTrace.setLauncherActivityOnResumeTime("com.fenrivel.base.activities.InGameSplashActivity");
        super.onResume();
        screenManagement.fullScreen();
    }

    /**
     * Only the default handling runs, so this activity does nothing extra of its own on
     * configuration changes.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() { }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points to this instance, so destroying an old
        // instance does not wipe a newer one.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }

    @Override
    protected  void onStart(){
        AppStartTrace.setLauncherActivityOnStartTime("com.fenrivel.base.activities.InGameSplashActivity");
        super.onStart();
    }
}
