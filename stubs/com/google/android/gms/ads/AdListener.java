/* Stand-in for Google Mobile Ads' AdListener (play-services-ads), an ad service not rebuilt here. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
