/*
 * Shows the entry screen after the splash: a native ad, rate and privacy links, and a start
 * button. The start button shows an interstitial and, once it closes, routes the user onward. The
 * interstitial helper singleton is initialised here, and later screens call the same shared
 * instance. Back opens a confirmation dialog, and only its Yes button really leaves.
 */
package com.evladex.videossavers9;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evladex.videossavers9.Ads.InterstrialUtils;
import com.evladex.videossavers9.Base.BaseActivity;
import com.evladex.videossavers9.OtherActivity.FakeScreen1;
import com.evladex.videossavers9.Utils.DisplayUtil;
import com.evladex.videossavers9.Utils.Utils;

public class StartActivity extends BaseActivity {

    /**
     * Builds the exit confirmation dialog, which is 100 px narrower than the display. On a 1080 px
     * screen it is 980 px wide.
     */
    private void openBackDialoge() {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.backlayoutdialoge);
        dialog.setCanceledOnTouchOutside(true);

        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(DisplayUtil.getDisplayWidthPixels(this) - 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        final Button buttonNo = (Button) window.findViewById(R.id.buttonNo);
        final Button buttonYes = (Button) window.findViewById(R.id.buttonYes);

        FrameLayout frameLayout = (FrameLayout) window.findViewById(R.id.native_ad_container);
        loadNativeAd(2, frameLayout);

        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismisses the dialog and shows an interstitial with an empty close listener,
                // so the user stays on this screen.
                dialog.dismiss();
                InterstrialUtils.getSharedInstance().showInterstrialAd(StartActivity.this, true, new InterstrialUtils.AdCloseListener() {
                    @Override
                    public void onAdClosed() {

                    }
                });
            }
        });

        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Calls the base back handling directly. Calling onBackPressed() here would reach
                // this class's override and reopen the dialog.
                StartActivity.super.onBackPressed();
            }
        });
        dialog.show();
    }

    private void openNext() {
        // Goes to the menu when VPNCONNECT is empty or pref holds isIntroFinished = true. For
        // example, a non-empty VPNCONNECT with the flag never set opens FakeScreen1 instead. This
        // activity is not finished, so back returns here.
        if (Utils.VPNCONNECT.isEmpty() || pref.getBoolean("isIntroFinished", false)) {
            startActivity(new Intent(StartActivity.this, MainOptionsActivity.class));
        } else {
            startActivity(new Intent(StartActivity.this, FakeScreen1.class));
        }
    }

    @Override
    public void onBackPressed() {
        openBackDialoge();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.native_ad_container2);
        loadNativeAd(1, frameLayout);
        // The helper is initialised before any showInterstrialAd call on this screen can run.
        InterstrialUtils.getSharedInstance().init(this);

        LinearLayout startBtn = findViewById(R.id.startbtn);
        LinearLayout privacyTv = findViewById(R.id.privacyTv);
        LinearLayout rateUsTv = findViewById(R.id.rateUsTv);

        rateUsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.rateApp(StartActivity.this);
            }
        });

        privacyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // privacy_policy is set by SplashActivity from the server reply. If that request
                // failed, the field keeps its earlier value.
                Utils.openURL(StartActivity.this, Utils.privacy_policy);
            }
        });

        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This call passes false as the second argument, while the menu tiles pass true.
                InterstrialUtils.getSharedInstance().showInterstrialAd(StartActivity.this, false, new InterstrialUtils.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        openNext();
                    }
                });
            }
        });
    }
}
