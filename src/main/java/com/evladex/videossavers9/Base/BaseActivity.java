package com.evladex.videossavers9.Base;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.evladex.videossavers9.Ads.AppOpenManager;
import com.evladex.videossavers9.Ads.InterstrialUtils;
import com.evladex.videossavers9.Utils.Pref;
import com.evladex.videossavers9.Utils.RequestAPI;
import com.evladex.videossavers9.Utils.Utils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.AdError;
import unnamed.AdLoadCallback;
import unnamed.NativeAd;

/**
 * What every screen shares: preferences, the settings server, and the ads.
 */
public class BaseActivity extends AppCompatActivity {

    public Pref pref;
    public RequestAPI requestAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new Pref(this);
        AppOpenManager.context = getApplicationContext();
        // Callbacks run on the main thread, as Retrofit does on a device.
        requestAPI = new Retrofit.Builder()
                .baseUrl(Utils.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .build()
                .create(RequestAPI.class);
    }

    public boolean checkConnection() {
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Loads a native ad with the unit id stored under ADMOBNATIVEID into the container. With no ad
     * the container stays hidden. Every slot takes the same ad.
     */
    public void loadNativeAd(int slot, final FrameLayout container) {
        NativeAd.load(this, pref.getString(Utils.ADMOBNATIVEID, ""), new AdLoadCallback<View>() {
            @Override
            public void onAdLoaded(View ad) {
                container.removeAllViews();
                container.addView(ad);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                container.setVisibility(View.GONE);
            }
        });
    }

    /** Requests an interstitial and finishes the screen once it closes. */
    public void showAdsOnBack() {
        InterstrialUtils.getSharedInstance().showInterstrialAd(this, true, new InterstrialUtils.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
