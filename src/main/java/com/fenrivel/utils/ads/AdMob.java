/*
 * Initializes the Mobile Ads SDK with the application context when constructed and sets a static
 * flag, never reset, that the banner and interstitial classes check before building ads.
 */
package com.fenrivel.utils.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class AdMob {

    private static Boolean isInitialized = false;
    private Context mContext;
    private final String TAG = "AdMob";

    public AdMob(Context context) {

        mContext = context;

        //Initialize
        MobileAds.initialize(mContext.getApplicationContext());
        isInitialized = true;
    }
    public static Boolean isInitialized() {
        return isInitialized;
    }
}
