/*
 * Builds a new standard-size AdView on each call, swaps it into the activity's banner container
 * and starts loading it. Load failures are only logged, with a readable reason.
 */
package com.melvolio.utils.ad_utils;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.melvolio.namaj_suddho_uccharon.R;
import com.melvolio.utils.Utils;

/**
 * Puts a banner into the activity's bannerAdRelativeLayout and loads it with BANNER_AD_ID.
 */
public class BannerAdUtil {

    /**
     * Read on every call, so it must be set before showBannerAd runs.
     */
    public static String BANNER_AD_ID;

    public static void showBannerAd(Activity activity) {
        RelativeLayout bannerLayout = activity.findViewById(R.id.bannerAdRelativeLayout);
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(BANNER_AD_ID);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("BannerAdUtil", "Banner ad failed: " + Utils.getAdMobErrorReason(errorCode));
            }
        });
        // Clearing the container first keeps repeated calls from stacking banners.
        bannerLayout.removeAllViews();
        bannerLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
