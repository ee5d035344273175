/* Stand-in for the ads SDK (no registry here serves it): an app-open or interstitial ad. */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FullScreenAd {

    private FullScreenContentCallback callback;

    /** Loads an ad for the unit id. An empty id fails, as an unknown unit would. */
    public static void load(String unitId, AdLoadCallback<FullScreenAd> loadCallback) {
        if (unitId == null || unitId.isEmpty()) {
            loadCallback.onAdFailedToLoad(new AdError("No ad unit id"));
        } else {
            loadCallback.onAdLoaded(new FullScreenAd());
        }
    }

    /** Sets the callback that hears of showing and dismissal. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity; on the main thread it reports shown, then dismissed. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
