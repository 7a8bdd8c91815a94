// Stand-in for the Chartboost ad SDK (an ad service, not served in a registry): keeps the app id and the lifecycle state of the activity it runs in.
package com.chartboost.sdk;

import android.app.Activity;

public final class Chartboost {
    public static String appId;
    public static String state = "none";

    public static void startWithAppId(Activity activity, String id, String signature) {
        appId = id;
    }

    public static void onCreate(Activity activity) {
        state = "created";
    }

    public static void onStart(Activity activity) {
        state = "started";
    }

    public static void onResume(Activity activity) {
        state = "resumed";
    }

    public static void onPause(Activity activity) {
        state = "paused";
    }

    public static void onStop(Activity activity) {
        state = "stopped";
    }

    public static void onDestroy(Activity activity) {
        state = "destroyed";
    }
}
