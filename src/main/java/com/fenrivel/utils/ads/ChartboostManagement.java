package com.fenrivel.utils.ads;

import android.app.Activity;
import android.content.Context;

import com.chartboost.sdk.Chartboost;
import com.fenrivel.base.R;

/**
 * Starts Chartboost with the app's id and signature and forwards the activity's lifecycle to it.
 * The context must be an Activity.
 */
public class ChartboostManagement {

    private Activity mActivity;

    public ChartboostManagement(Context context) {
        mActivity = (Activity) context;
    }

    public void setup() {
        Chartboost.startWithAppId(mActivity, mActivity.getString(R.string.ChartboostAppID), mActivity.getString(R.string.ChartboostSignature));
        Chartboost.onCreate(mActivity);
    }

    public void start() {
        Chartboost.onStart(mActivity);
    }

    public void resume() {
        Chartboost.onResume(mActivity);
    }

    public void pause() {
        Chartboost.onPause(mActivity);
    }

    public void stop() {
        Chartboost.onStop(mActivity);
    }

    public void destroy() {
        Chartboost.onDestroy(mActivity);
    }
}
