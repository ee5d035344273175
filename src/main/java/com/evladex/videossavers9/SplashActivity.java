/*
 * Fetches remote configuration when a connection exists and copies the first app entry's ad unit
 * IDs into pref. Its links, flags and counters go into static Utils fields that later screens
 * read. After a wait, an app-open ad is shown if one is loaded, and then StartActivity starts and
 * the splash finishes. A failed request, a non-200 reply and a missing connection all still reach
 * postDelay. So the app always moves on, and Utils keeps whatever values it had before.
 */
package com.evladex.videossavers9;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.evladex.videossavers9.Ads.AppOpenManager;
import com.evladex.videossavers9.Base.BaseActivity;
import com.evladex.videossavers9.Models.AdResponseNew;
import com.evladex.videossavers9.Utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.AdError;
import unnamed.FullScreenContentCallback;

public class SplashActivity extends BaseActivity {

    /**
     * A 200 reply and a failed request pass 1000, while a non-200 reply or no connection passes
     * 3000. Both values reach postDelay.
     */
    private void getAdsData() {
        if (checkConnection()) {
            requestAPI.getAdsData().enqueue(new Callback<AdResponseNew>() {
                @Override
                public void onFailure(Call<AdResponseNew> call, Throwable t) {
                    postDelay(1000);
                }

                @Override
                public void onResponse(Call<AdResponseNew> call, Response<AdResponseNew> response) {
                    // Only HTTP 200 is parsed, and codes such as 404 or 500 take the 3000 branch.
                    // Every value is read from entry 0 of the app list.
                    if (response.code() == 200) {
                        Utils.privacy_policy = response.body().getApp().get(0).getPrivacypolicy();
                        pref.putString(Utils.ADMOBAPPOPENID, response.body().getApp().get(0).getAdmobopenappid());
                        pref.putString(Utils.ADMOBVIDEOID, response.body().getApp().get(0).getAdmobrewardid());
                        pref.putString(Utils.ADMOBNATIVEID, response.body().getApp().get(0).getAdmobnativeid());
                        pref.putString(Utils.ADMOBBANNERID, response.body().getApp().get(0).getAdmobbannerid());
                        pref.putString(Utils.ADMOBINTERID, response.body().getApp().get(0).getAdmobinterstitialid());
                        pref.putString(Utils.ADMOBINTERID2, response.body().getApp().get(0).getAdmobinterstitialid1());
                        pref.putString(Utils.ADMOBNATIVEID2, response.body().getApp().get(0).getAdmobnativeid1());
                        // SHOWADCOUNT is filled from the adsclick field of the response.
                        Utils.SHOWADCOUNT = response.body().getApp().get(0).getAdsclick();

                        Utils.VPNCONNECT = response.body().getApp().get(0).getVpnconnect();
                        Utils.VPNISFORCETOENTER = response.body().getApp().get(0).getVpnforcetoenter();
                        // StartActivity uses VPNCONNECT to choose between FakeScreen1 and the
                        // menu. MainOptionsActivity uses VPNDIRECTCONNECT to decide whether its
                        // link cards appear.
                        Utils.VPNDIRECTCONNECT = response.body().getApp().get(0).getVpndirectconnect();

                        // These three links feed the three dialog tiles of MainOptionsActivity.
                        Utils.Link1 = response.body().getApp().get(0).getExtralink1();
                        Utils.Link2 = response.body().getApp().get(0).getExtralink2();
                        Utils.Link3 = response.body().getApp().get(0).getExtralink3();

                        Utils.UREKALINK = response.body().getApp().get(0).getUrekalink();
                        Utils.SHOWUREKAONLY = response.body().getApp().get(0).getShowurekaonly();
                        Utils.UREKAINTERLINK = response.body().getApp().get(0).getUrekainterlink();
                        Utils.UREKANATIVELINK = response.body().getApp().get(0).getUrekanativelink();
                        Utils.UREKABANNERLINK = response.body().getApp().get(0).getUrekabannerlink();
                        Utils.SHOWUNITYFIRST = response.body().getApp().get(0).getShowunityfirst();
                        // An empty unity id from the server keeps the existing unityGameID instead
                        // of overwriting it.
                        Utils.unityGameID = (!response.body().getApp().get(0).getUnityid().isEmpty())? response.body().getApp().get(0).getUnityid(): Utils.unityGameID;

                        // The app-open ad load starts before the wait, which gives it time to
                        // finish before showAppOpen checks isAdAvailable.
                        AppOpenManager.fetchAd();
                        postDelay(1000);
                    } else {
                        postDelay(3000);
                    }
                }
            });
        } else {
            postDelay(3000);
        }
    }

    private void gotoNext() {
        Intent intent = new Intent(SplashActivity.this, StartActivity.class);
        startActivity(intent);
        finish();
    }

    private void postDelay(long delay) {
        // The Handler binds to the looper of the calling thread, which is the main thread both
        // from onCreate and from Retrofit's Android callbacks. The Runnable therefore touches the
        // UI there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // close splash and go next activity
                showAppOpen();
            }
        }, 5000); // fixed delay; the passed value is not used
    }

    /**
     * Shows a loaded app-open ad and continues to StartActivity only after it is dismissed or
     * fails to show. When no ad is available, it continues at once.
     */
    private void showAppOpen() {
        if (AppOpenManager.isAdAvailable()) {
            FullScreenContentCallback callback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when full screen content is dismissed.
                // Set the reference to null so isAdAvailable() returns false.
                    AppOpenManager.appOpenAd = null;
                    // Clears the showing flag that onAdShowedFullScreenContent set, once the ad is
                    // gone.
                    AppOpenManager.isShowingAd = false;

                    // Requests the next app-open ad so one can be ready for later, then leaves the
                    // splash.
                    AppOpenManager.fetchAd();
                    gotoNext();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    gotoNext();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    AppOpenManager.isShowingAd = true;
                }
            };

            // The callback is attached before show() so that dismissal and failure events both
            // reach gotoNext.
            AppOpenManager.appOpenAd.setFullScreenContentCallback(callback);
            AppOpenManager.appOpenAd.show(SplashActivity.this);
        } else {
            gotoNext();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The fullscreen flag hides the status bar while the splash is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The config request starts as soon as the screen is created. Navigation then depends
        // entirely on its callbacks.
        getAdsData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
