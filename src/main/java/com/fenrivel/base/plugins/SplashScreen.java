/*
 * A Cordova plugin that shows the overlay splash from InGameSplash as soon as the plugin
 * initializes, and shows or hides it on request from the web layer. A hide request cancels the
 * load timer if it exists, waits 2000 ms, then restores free orientation and removes the overlay.
 * The private timer helpers build a task that, after timerDelay, shows a load-failure alert whose
 * retry button restarts through LoadingActivity.
 */
package com.fenrivel.base.plugins;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.util.Log;

import com.fenrivel.base.R;
import com.fenrivel.base.activities.LoadingActivity;
import com.fenrivel.base.webview.InGameSplash;
import com.fenrivel.utils.helpers.Alert;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Handles commands for showing and hiding splash screen
 * Connection between webview and overlaying splash "InGameSplash"
 */
public class SplashScreen extends CordovaPlugin {

    private final String TAG = "SplashScreen";

    /**
     * 45000 ms is 45 seconds.
     */
    private int timerDelay = 45000;     // milliseconds after which an alert is shown
    private TimerTask timerAlert;
    private Timer timer;
    private Context mContext;

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);

        // The WebView context is kept so the timer task can read the alert strings later.
        mContext = webView.getContext();
        // The splash appears at plugin start, before the web content asks for it.
        InGameSplash.shared.show(cordova.getActivity());

    }

    @Override
    public boolean execute(String action, JSONArray inputs, CallbackContext callbackContext) throws JSONException {

        switch(action) {
            case "show": // "cordova.exec(successF, failF, 'show', 'SplashScreen', []);"
                Log.d(TAG, "Show splash");
                // View changes are posted to the UI thread, because views may only be touched
                // there.
                cordova.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        InGameSplash.shared.show(cordova.getActivity() );
                    }
                });
                // Success is reported right away, before the posted show has run.
                callbackContext.success();
                break;

            case "hide": // "cordova.exec(successF, failF, 'hide', 'SplashScreen', []);"
                Log.d(TAG, "Hide splash");
                cordova.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // timer stays null until timerSchedule runs; cancelling it stops the
                        // pending failure alert.
                        if(timer != null) {
                            timer.cancel();
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Orientation returns to unspecified so the system chooses it
                                // again once the splash is gone.
                                cordova.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                                InGameSplash.shared.hide();
                            }
                        }, 2000); // wait for css transition  to finish
                   }
                });
                // Success is reported about 2 seconds before the splash actually hides.
                callbackContext.success();
                break;
            default:
               Log.d(TAG, "Can't process splash screen action: " + action);
               return false;
        }

        return true;
    }

    /**
     * Each call makes a new Timer, and timerSetup must run before schedule because it creates the
     * task being scheduled.
     */
    private void timerSchedule() {
        this.timer = new Timer();
       this.timerSetup();
        this.timer.schedule(this.timerAlert, this.timerDelay);
    }

    private void timerSetup() {
        this.timerAlert = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the alert is posted to the
                // UI thread.
                cordova.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Alert.show(mContext.getResources().getString(R.string.alert_title_FailedToLoad),
                                mContext.getResources().getString(R.string.alert_message_FailedToLoad),
                                mContext.getResources().getString(R.string.alert_button_Retry),
                                timerAction,
                                mContext);
                    }
                });
            }
        };
    }

    /**
     * Reinitializes game // restarts activity etc
     */
    Runnable timerAction = new Runnable(){
        @Override
        public void run() {
            Intent loadingView = new Intent(cordova.getActivity(), LoadingActivity.class);
            cordova.getActivity().startActivity(loadingView);
            cordova.getActivity().finish();
        }
    };

}
