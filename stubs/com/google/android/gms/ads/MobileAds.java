/*
 * Stand-in for Google Mobile Ads (play-services-ads), an ad service that is not rebuilt here.
 * It shows no ad: every request finds no fill.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Empty here; the SDK starts itself.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
