/*
 * Handles taps on Mili's layout by finishing the activity and then calling show on its
 * interstitial ad, reaching the package-private interstitialAd field directly.
 */
package com.galnelia.persiancalendar;

import android.view.View;

class MiliClickListener implements View.OnClickListener {
    /**
     * The activity whose ad and lifecycle this listener controls.
     */
    final Mili owner;

    MiliClickListener(Mili owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.finish();
        owner.interstitialAd.show();
    }
}
