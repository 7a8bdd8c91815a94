// Stand-in for Google Mobile Ads (an ad service is not rebuilt): SDK start-up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context) {
        // the stand-in's ads need no start-up
    }
}
