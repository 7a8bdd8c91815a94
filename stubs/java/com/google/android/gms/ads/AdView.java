// Stand-in for Google Mobile Ads (an ad service is not rebuilt): a banner: a plain bar of its size's height that loads on the next main-loop turn.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Any non-empty ad unit id loads on the next main-loop turn without a network fetch, unlike the
 * real banner, and destroy only drops the listener.
 */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (adSize.heightDp * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), height);
    }

    public void loadAd(AdRequest request) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    if (adUnitId == null || adUnitId.isEmpty()) {
                        listener.onAdFailedToLoad(1);
                    } else {
                        listener.onAdLoaded();
                    }
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
