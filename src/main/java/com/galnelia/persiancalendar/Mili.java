/*
 * An activity that shows a clickable layout together with an interstitial ad. onCreate initializes
 * Mobile Ads, registers MiliAdListener, loads the ad and calls show. Pressing back, or tapping the
 * layout through MiliClickListener, calls show again and finishes the activity.
 */
package com.galnelia.persiancalendar;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Mili extends Activity {
    InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // Back shows the interstitial and then finishes, instead of the default back handling.
        interstitialAd.show();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mili);
        // Portrait is locked only on releases before Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        RelativeLayout rl = findViewById(R.id.rll);
        MobileAds.initialize(this, "");
        interstitialAd = new InterstitialAd(Mili.this);
        interstitialAd.setAdUnitId("");
        // The listener is set before loadAd so it is in place for the ad's load events.
        interstitialAd.setAdListener(new MiliAdListener(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.show();

        rl.setOnClickListener(new MiliClickListener(this));
        interstitialAd.show();
    }
}
