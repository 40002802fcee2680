/*
 * Starts a new interstitial load on each call and, when show is set, shows the ad from the load
 * callback. Failures are logged under the tag InterstitialAdUtil, and BackTest counts these log
 * entries to see that a load was made.
 */
package com.melvolio.utils.ad_utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.melvolio.utils.Utils;

/**
 * Loads an interstitial with INTERSTITIAL_AD_ID; with show, it is shown as soon as it has loaded
 * while the activity is still active.
 */
public class InterstitialAdUtil {

    public static String INTERSTITIAL_AD_ID;
    private static InterstitialAd interstitialAd;

    public static void loadInterstitialAd(final Activity activity, final boolean show) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(INTERSTITIAL_AD_ID);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing is skipped when Utils.isActivityActive reports false, since the load can
                // finish after the activity has gone.
                if (show && Utils.isActivityActive(activity)) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("InterstitialAdUtil", "Interstitial ad failed: " + Utils.getAdMobErrorReason(errorCode));
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
