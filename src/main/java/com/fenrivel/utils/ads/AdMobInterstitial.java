/*
 * Wraps one interstitial ad that is loaded on demand and reloaded after each close so a later show
 * finds it ready. Like the banner, it needs AdMob constructed first and reads its enabled flag and
 * unit id from string resources; the listener is attached once in the constructor.
 */
package com.fenrivel.utils.ads;

import android.content.Context;
import android.util.Log;

import com.fenrivel.base.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobInterstitial {

    private final String TAG = "AdMobInterstitial";
    public Boolean enabled;
    public String unitId;
    private InterstitialAd mInterstitialAd;
    /**
     * Set in both constructor branches; load and show test it before touching mInterstitialAd,
     * which is only created when this is true.
     */
    private Boolean isInitialized;

    public AdMobInterstitial(Context context) {

        if(AdMob.isInitialized()) {
            mInterstitialAd = new InterstitialAd(context);
            enabled = Boolean.valueOf(context.getResources().getString(R.string.admob_interstitial_enabled));
            unitId = String.valueOf(context.getResources().getString(R.string.admob_interstitial_id));
            isInitialized = true;

            //Add listeners to handle events
            setAdListener();
        } else {
            isInitialized = false;
            Log.d(TAG,"Can't create interstitial. AdMob is not initialized");
        }
    }

    public void load()  {
        // The same log line appears when the ad is merely disabled; a null enabled is never
        // reached because isInitialized is false then.
        if(isInitialized && enabled) {

            //set unit id
            if(mInterstitialAd.getAdUnitId() == null) {
                mInterstitialAd.setAdUnitId(unitId);
            }

            //Run the request to load an Ad
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);

        } else {
            Log.d(TAG, "Can't load. Interstitial not initialized");
        }
    }

    /**
     * Shows if loaded and skips if loading; otherwise it starts a load, and a later call to show
     * is needed to display the ad. Without AdMob initialized it only logs, like load.
     */
    public void show() {

        if(!isInitialized) {
            Log.d(TAG, "Can't show. Interstitial not initialized");
        } else if(mInterstitialAd.isLoaded()) {
            Log.d(TAG, "Interstitial available. Showing now...");
            mInterstitialAd.show();
        } else {
            if(mInterstitialAd.isLoading()) {
                Log.d(TAG, "Can't show. Interstitial is still loading");
            } else {
                Log.d(TAG, "Can't show. Interstitial not loaded. Reloading...");
                load(); //reload
            }
        }
    }

    private void setAdListener() {

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d(TAG,"Ad loaded");
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.d(TAG,"Ad closed");
                // Starting a new load right after closing keeps the next show from taking the
                // reload branch.
                load(); //reload
            }
        });
    }
}
