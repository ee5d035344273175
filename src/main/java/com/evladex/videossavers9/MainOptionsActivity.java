/*
 * Shows a menu screen whose tiles each lead somewhere only after an ad. Three tiles open a dialog
 * with a native ad, and its button leads to WebViewActivity with a link, or to a toast when the
 * link is empty. The other tiles show an interstitial and then start MainActivity, OptionActivity
 * or CategoryActivity. All links come from static Utils fields that SplashActivity assigns from
 * its server response. The dialog passes its link to the ad callback through the shared
 * Utils.watchMovieLink field rather than through a local variable.
 */
package com.evladex.videossavers9;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.evladex.videossavers9.Ads.InterstrialUtils;
import com.evladex.videossavers9.Base.BaseActivity;
import com.evladex.videossavers9.Utils.DisplayUtil;
import com.evladex.videossavers9.Utils.Utils;
import com.evladex.videossavers9.Videoplayer.OptionActivity;
import com.evladex.videossavers9.game.CategoryActivity;

public class MainOptionsActivity extends BaseActivity {

    /**
     * Builds a centred, untitled dialog from movielayoutdialoge, loads native ad variant 2 into
     * its container and wires one button. Each call creates a new Dialog, so repeated taps can
     * stack dialogs.
     */
    private void showMovieDialoge(final String urlPass) {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        // The gravity is written into the window attributes before show(), so the dialog opens
        // centred rather than at the default position.
        window.getAttributes().gravity = Gravity.CENTER;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.movielayoutdialoge);
        dialog.setCanceledOnTouchOutside(true);

        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The layout is set after setContentView so the content's own sizing does not replace it.
        // On a 1080 px wide display the dialog is 1030 px wide, and its height wraps the content.
        window.setLayout(DisplayUtil.getDisplayWidthPixels(this) - 50, ViewGroup.LayoutParams.WRAP_CONTENT);

        final Button ad_call_to_action = (Button) window.findViewById(R.id.ad_call_to_action);
        FrameLayout frameLayout = (FrameLayout) window.findViewById(R.id.native_ad_container);
        loadNativeAd(2, frameLayout);

        ad_call_to_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is parked in a static field that the close callback reads back later.
                // Any other write to Utils.watchMovieLink before the ad closes changes which page
                // opens.
                Utils.watchMovieLink = urlPass;
                InterstrialUtils.getSharedInstance().showInterstrialAd(MainOptionsActivity.this, true, new InterstrialUtils.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        // An empty link means nothing usable was configured for this tile, so the
                        // user gets a toast instead of a WebView with no page.
                        if (!Utils.watchMovieLink.isEmpty()) {
                            startActivity(new Intent(MainOptionsActivity.this, WebViewActivity.class)
                                    .putExtra("heading", getString(R.string.app_name))
                                    .putExtra("link", Utils.watchMovieLink));
                        } else {
                            Toast.makeText(MainOptionsActivity.this, "Available very soon!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // The dialog closes right after the interstitial is requested, without waiting for
                // onAdClosed. The navigation still runs later from the callback.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the base-class ad helper and super.onBackPressed is not called here,
        // so whether the screen closes depends on that helper.
        showAdsOnBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainoption);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_download);
        // The toolbar must be installed as the action bar before getSupportActionBar is queried,
        // or the null check below would skip the up-arrow setup.
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.native_ad_container);
        loadNativeAd(2, frameLayout);

        LinearLayout playerBtn = findViewById(R.id.playerBtn);
        LinearLayout downloadBtn = findViewById(R.id.downloadBtn);
        LinearLayout downloadOnlineBtn = findViewById(R.id.downloadonlineBtn);
        LinearLayout ayatv1Btn = findViewById(R.id.ayatv1Btn);
        LinearLayout ayatv2Btn = findViewById(R.id.ayatv2Btn);
        LinearLayout gameBtn = findViewById(R.id.gameBtn);
        CardView linkBtn1 = findViewById(R.id.linkBtn1);
        CardView linkBtn2 = findViewById(R.id.linkBtn2);

        // Both link cards are gated on VPNDIRECTCONNECT alone. The second card opens
        // VPNISFORCETOENTER, but its visibility does not depend on that value.
        if (Utils.VPNDIRECTCONNECT.isEmpty()) {
            linkBtn1.setVisibility(View.GONE);
            linkBtn2.setVisibility(View.GONE);
        }

        linkBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openURL(MainOptionsActivity.this, Utils.VPNDIRECTCONNECT);
            }
        });

        linkBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openURL(MainOptionsActivity.this, Utils.VPNISFORCETOENTER);
            }
        });

        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity starts inside onAdClosed, so nothing opens until the interstitial
                // helper reports that the ad was closed. The same pattern repeats for the player
                // and game tiles.
                InterstrialUtils.getSharedInstance().showInterstrialAd(MainOptionsActivity.this, true, new InterstrialUtils.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(MainOptionsActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        playerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstrialUtils.getSharedInstance().showInterstrialAd(MainOptionsActivity.this, true, new InterstrialUtils.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(MainOptionsActivity.this, OptionActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        downloadOnlineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three dialog tiles differ only in the link they pass: Link1, Link2 or Link3.
                showMovieDialoge(Utils.Link1);
            }
        });

        ayatv1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMovieDialoge(Utils.Link2);
            }
        });

        ayatv2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMovieDialoge(Utils.Link3);
            }
        });

        gameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstrialUtils.getSharedInstance().showInterstrialAd(MainOptionsActivity.this, true, new InterstrialUtils.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(MainOptionsActivity.this, CategoryActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow goes through onBackPressed so it gets the same ad handling
                // as the hardware back key. The super call still runs afterwards.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
