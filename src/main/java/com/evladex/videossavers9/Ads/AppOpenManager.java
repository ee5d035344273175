package com.evladex.videossavers9.Ads;

import android.content.Context;

import com.evladex.videossavers9.Utils.Pref;
import com.evladex.videossavers9.Utils.Utils;

import unnamed.AdError;
import unnamed.AdLoadCallback;
import unnamed.FullScreenAd;

/**
 * Holds the app-open ad that the splash shows. BaseActivity hands over the application context,
 * through which the unit id is read.
 */
public class AppOpenManager {

    public static Context context;
    public static FullScreenAd appOpenAd;
    public static boolean isShowingAd = false;

    /** Loads an app-open ad with the unit id stored under ADMOBAPPOPENID. */
    public static void fetchAd() {
        FullScreenAd.load(new Pref(context).getString(Utils.ADMOBAPPOPENID, ""), new AdLoadCallback<FullScreenAd>() {
            @Override
            public void onAdLoaded(FullScreenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                // No ad is available; the splash moves straight on.
            }
        });
    }

    public static boolean isAdAvailable() {
        return appOpenAd != null;
    }
}
