package com.fenrivel.utils.remote;

// define keys here to prevent usage of mixed key strings
// and be able to use parameter names inside the code
public class FirebaseRemoteKey {
    /**
     * Each value must match a Remote Config parameter name exactly, or the in-app default is used.
     */
    public static final String admobBannerEnabled = "android_admob_banner_enabled";
    public static final String admobBannerId = "android_admob_banner_id";
    public static final String admobInterstitialEnabled = "android_admob_interstitial_enabled";
    public static final String admobInterstitialId = "android_admob_interstitial_id";
}
