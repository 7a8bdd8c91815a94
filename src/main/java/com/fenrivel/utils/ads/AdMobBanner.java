/*
 * Places a bottom-centered smart banner in the FrameLayout that holds the web container and
 * resizes the container around it. The constructor needs AdMob constructed first and reads the
 * enabled flag and unit id from string resources; otherwise the object stays uninitialized and
 * load and unload only log. load removes any banner with R.id.adView first, then adds a new one
 * and requests an ad; the listener shrinks the container on success and restores full height on
 * failure.
 */
package com.fenrivel.utils.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenrivel.base.R;
import com.fenrivel.base.webview.WebviewManagement;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdMobBanner {

    private Context mContext;
    private Activity mActivity;
    private View mContainerView;
    private final String TAG = "AdMobBanner";
    public Boolean enabled;
    public String unitId;
    private AdView mAdView;
    /**
     * Stays false when AdMob was not initialized, which also leaves enabled null; load tests this
     * first so the null is never unboxed.
     */
    private Boolean isInitialized = false;
    private WebviewManagement webview;

    public AdMobBanner(Context context, View containerView) {

        if(AdMob.isInitialized()) {
            mContext = context;
            mActivity = (Activity) context;
            mContainerView = containerView;
            webview = new WebviewManagement(context);
            // Boolean.valueOf is true only for the text "true", ignoring case; any other resource
            // value disables the banner.
            enabled = Boolean.valueOf(context.getResources().getString(R.string.admob_banner_enabled));
            unitId = String.valueOf(context.getResources().getString(R.string.admob_banner_id));
            isInitialized = true;
        } else {
            Log.d(TAG,"Can't create banner. AdMob is not initialized");
        }
    }

    public void load() {
        try {
            if(isInitialized && enabled) {

                //setup layout params
                FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);

                //Get container parent view
                FrameLayout containerView = ((FrameLayout) mContainerView.getParent());

                //Unload if a banner is already loaded
                unload();

                //Create new ad
                mAdView = new AdView(mContext);
                mAdView.setAdSize(AdSize.SMART_BANNER);
                mAdView.setAdUnitId(unitId);
                // The fixed id lets unload find the banner by lookup in the activity.
                mAdView.setId(R.id.adView);
                mAdView.setLayoutParams(adParams);

                //Add listeners to handle events
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        Log.d(TAG,"Failed to load");
                        // On failure the container goes back to full height and the keyboard
                        // helper is re-applied.
                        webview.resize(mContainerView, 0, false,true);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.d(TAG,"Loaded");
                        // Passes the loaded banner's measured height so the container ends just
                        // above it.
                        webview.resize(mContainerView, mAdView.getHeight(), true,false);
                    }
                });

                //Add the ad to our view
                containerView.addView(mAdView);

                //Run the request to load an Ad
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);

            } else {
                Log.d(TAG,"Can't load. Banner not initialized.");
            }
        } catch (Exception e) {
            Log.d(TAG,e.getLocalizedMessage());
        }

    }

    public void unload() {
        if(isInitialized) {
            // Finds the banner by id in the activity instead of trusting mAdView; with none found
            // nothing is removed or resized.
            mAdView = (AdView) mActivity.findViewById(R.id.adView);
            FrameLayout containerView = ((FrameLayout) mContainerView.getParent());
            if(mAdView != null) {
                containerView.removeView(mAdView);
                mAdView.destroy();
                // Gives the container full height again and re-applies the keyboard helper; on
                // each load this happens before the new banner is added.
                webview.resize(mContainerView, 0, false, true);
            }
        } else {
            Log.d(TAG,"Can't unload. Banner not initialized");
        }
    }
}
