/*
 * Wraps window and display calls for an activity. These cover keeping the screen on and sticky
 * immersive mode, which setNavigationBarListener reapplies whenever the system bars come back.
 * They also cover the real screen height, whether a navigation bar exists and how tall it is, and
 * whether the screen size class is a tablet's.
 */
package com.fenrivel.utils.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

/**
 * Screen helpers for an activity: keep awake, immersive full screen, and the sizes the web view
 * layout is computed from. The context must be an Activity.
 */
public class ScreenManagement {

    private Activity mActivity;

    public ScreenManagement(Context context) {
        mActivity = (Activity) context;
    }

    public void stayAwake() {
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void fullScreen() {
        // The LAYOUT flags lay the content out as if the bars were hidden, so it doesn't jump when
        // they appear; IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again.
        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void getFocus() {
        mActivity.getWindow().getDecorView().requestFocus();
    }

    /**
     * Goes back to full screen whenever the system bars come back.
     */
    public void setNavigationBarListener() {
        mActivity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // A cleared FULLSCREEN bit means the status bar is visible again.
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    fullScreen();
                }
            }
        });
    }

    public int getScreenHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics includes the area under the system bars, unlike getMetrics.
        mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public boolean hasNavBar(Resources resources) {
        // Looks up a framework bool resource by name; an id of 0 means the resource doesn't exist,
        // and then the answer is false.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    public int getNavigationBarHeight() {
        Resources resources = mActivity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // Gives 0 when the framework has no such dimension.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public boolean isTablet(Context context) {
        // The masked size class at LARGE or above counts as a tablet.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
