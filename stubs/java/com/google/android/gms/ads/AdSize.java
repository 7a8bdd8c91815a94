// Stand-in for Google Mobile Ads (an ad service is not rebuilt): banner sizes; a smart banner is 50 dp high.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(50);
    public final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
