package com.evladex.videossavers9.Ads;

import android.app.Activity;

import com.evladex.videossavers9.Utils.Pref;
import com.evladex.videossavers9.Utils.Utils;

import unnamed.AdError;
import unnamed.AdLoadCallback;
import unnamed.FullScreenAd;
import unnamed.FullScreenContentCallback;

/**
 * The app's one interstitial, shared by every screen.
 */
public class InterstrialUtils {

    private static InterstrialUtils sharedInstance;
    private FullScreenAd interstitialAd;
    private int adCount = 0;

    public interface AdCloseListener {
        void onAdClosed();
    }

    public static InterstrialUtils getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new InterstrialUtils();
        }
        return sharedInstance;
    }

    /** Loads an interstitial with the unit id stored under ADMOBINTERID. */
    public void init(Activity activity) {
        FullScreenAd.load(new Pref(activity).getString(Utils.ADMOBINTERID, ""), new AdLoadCallback<FullScreenAd>() {
            @Override
            public void onAdLoaded(FullScreenAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                interstitialAd = null;
            }
        });
    }

    /**
     * Shows the loaded interstitial and calls onAdClosed once it is dismissed, then loads the next.
     * With no ad loaded, or when showing fails, onAdClosed is called at once. With isCounted, only
     * every SHOWADCOUNT-th counted call shows an ad; the others close at once.
     */
    public void showInterstrialAd(final Activity activity, boolean isCounted, final AdCloseListener listener) {
        if (isCounted) {
            adCount++;
            if (adCount < Utils.SHOWADCOUNT) {
                listener.onAdClosed();
                return;
            }
            adCount = 0;
        }
        if (interstitialAd == null) {
            listener.onAdClosed();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialAd = null;
                listener.onAdClosed();
                init(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onAdDismissedFullScreenContent();
            }
        });
        interstitialAd.show(activity);
    }
}
