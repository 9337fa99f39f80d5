/*
 * Ad callbacks for a Mili owner: once loading finishes, they show the owner's interstitialAd, and
 * when the ad closes, they call finish on the owner.
 */
package com.galnelia.persiancalendar;

import com.google.android.gms.ads.AdListener;

/** Shows Mili's interstitial once it has loaded, and closes Mili with it. */
class MiliAdListener extends AdListener {
    final Mili owner;

    MiliAdListener(Mili owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
        owner.interstitialAd.show();
    }

    @Override
    public void onAdClosed() {
        owner.finish();
    }
}
