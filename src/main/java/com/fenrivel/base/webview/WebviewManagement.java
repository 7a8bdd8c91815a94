/*
 * Sets the height of a web content container so it fits above a bottom banner, with corrections
 * for the navigation bar, and can re-apply the keyboard helper afterwards. Screen height, nav-bar
 * and tablet checks all come from ScreenManagement.
 */
package com.fenrivel.base.webview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;

import com.fenrivel.utils.device.KeyboardManagement;
import com.fenrivel.utils.device.ScreenManagement;

public class WebviewManagement {

    private Activity mActivity;
    private Context mContext;
    private ScreenManagement screen;
    private KeyboardManagement keyboardManagement;

    public WebviewManagement(Context context) {
        mContext = context;
        // The cast means the given context must be an Activity, or construction throws
        // ClassCastException.
        mActivity = (Activity) mContext;
        screen = new ScreenManagement(mContext);
        keyboardManagement = new KeyboardManagement(mContext);
    }

    public void resize(View container, int height, Boolean adShown, Boolean resetKeyboard) {

        final int deviceHeight = screen.getScreenHeight();
        // Without an ad the container fills its parent.
        int newHeight = FrameLayout.LayoutParams.MATCH_PARENT;

        if(adShown) {
            // Example: a 1920 px screen and a 150 px banner give 1770.
            newHeight = deviceHeight - height;

            //Adjust webview for screen nav bar
            if(screen.hasNavBar(mContext.getResources())) {
                if(mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                    // In portrait with a nav bar its height is added back, e.g. 1770 plus 126
                    // gives 1896.
                    newHeight += screen.getNavigationBarHeight();
                }
            }
            // Tablets with a nav bar outside portrait ignore the banner and take the full screen
            // height.
            if(screen.hasNavBar(mContext.getResources()) && screen.isTablet(mContext) && mContext.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                newHeight = deviceHeight;
            }
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, newHeight);
        container.setLayoutParams(params);

        if(resetKeyboard) {
            keyboardManagement.assistActivity();
        }
    }
}
