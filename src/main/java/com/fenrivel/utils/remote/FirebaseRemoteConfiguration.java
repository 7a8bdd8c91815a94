/*
 * Sets up the Firebase Remote Config singleton with developer mode off. It registers local default
 * values for the banner and interstitial ad settings, read from string resources and keyed by the
 * FirebaseRemoteKey constants. Callers read values through the public mFirebaseRemoteConfig, and
 * these defaults apply until fetched values are activated.
 */
package com.fenrivel.utils.remote;

import android.content.Context;

import com.fenrivel.base.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;

public class FirebaseRemoteConfiguration {

    public FirebaseRemoteConfig mFirebaseRemoteConfig;
    private Context mContext;

    // constructor
    public FirebaseRemoteConfiguration(Context ctx) {
        mContext = ctx;

        // Get Remote Config instance.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // developer mode stays disabled
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);

        // Set default Remote Config parameter values.
        setDefaults();
    }

    private void setDefaults() {
        HashMap<String, Object> configMap = new HashMap<>();

        // Every default, the enabled flags included, is stored as a string taken from resources.
        configMap.put(FirebaseRemoteKey.admobBannerEnabled, mContext.getResources().getString(R.string.admob_banner_enabled));
        configMap.put(FirebaseRemoteKey.admobBannerId, mContext.getResources().getString(R.string.admob_banner_id));
        configMap.put(FirebaseRemoteKey.admobInterstitialEnabled, mContext.getResources().getString(R.string.admob_interstitial_enabled));
        configMap.put(FirebaseRemoteKey.admobInterstitialId, mContext.getResources().getString(R.string.admob_interstitial_id));

        mFirebaseRemoteConfig.setDefaults(configMap);
    }
}
