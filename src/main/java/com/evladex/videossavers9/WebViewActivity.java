/*
 * Shows the page named by the "heading" and "link" extras in a WebView with JavaScript and DOM
 * storage enabled. A progress bar stays visible while a page loads. Each link navigation that the
 * WebViewClient intercepts is cancelled and replaced by a dialog with a native ad. Its button
 * shows an interstitial and loads the URL once the ad closes. Back walks the WebView history first
 * and then falls through to the base-class ad helper.
 */
package com.evladex.videossavers9;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.evladex.videossavers9.Ads.InterstrialUtils;
import com.evladex.videossavers9.Base.BaseActivity;
import com.evladex.videossavers9.Utils.DisplayUtil;

public class WebViewActivity extends BaseActivity {

    /**
     * These fields are public and non-final because the inner client reads them after onCreate has
     * assigned them.
     */
    public ProgressBar connection_progressbar;
    public WebView tips;

    /**
     * This is a non-static inner class, so it can reach the progress bar and showMovieDialoge of
     * the enclosing activity.
     */
    public class webviewclient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            connection_progressbar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            connection_progressbar.setVisibility(View.VISIBLE);
        }

        // Every navigation inside the page goes through the ad dialog first
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            showMovieDialoge(view, url);
            // Returning true cancels the WebView's own navigation. The URL is loaded only later,
            // through loadUrl in the ad close callback.
            return true;
        }
    }

    /**
     * This dialog uses the same layout and sizing as the menu dialog, but it passes false to the
     * interstitial. It captures the WebView and the target URL for the callback.
     */
    private void showMovieDialoge(final WebView webView, final String url) {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.movielayoutdialoge);
        dialog.setCanceledOnTouchOutside(true);

        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(DisplayUtil.getDisplayWidthPixels(this) - 50, ViewGroup.LayoutParams.WRAP_CONTENT);

        final Button ad_call_to_action = (Button) window.findViewById(R.id.ad_call_to_action);
        FrameLayout frameLayout = (FrameLayout) window.findViewById(R.id.native_ad_container);
        loadNativeAd(2, frameLayout);

        ad_call_to_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstrialUtils.getSharedInstance().showInterstrialAd(WebViewActivity.this, false, new InterstrialUtils.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        // The deferred navigation happens here, once the interstitial reports that
                        // it closed.
                        webView.loadUrl(url);
                    }
                });
                // The dialog is dismissed immediately, so the page stays visible underneath while
                // the ad shows.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Each back press undoes one in-page navigation. The ad helper runs only when the history
        // is empty.
        if (tips.canGoBack()) {
            tips.goBack();
        } else {
            showAdsOnBack();
        }
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        tips = (WebView) findViewById(R.id.tips);
        connection_progressbar = (ProgressBar) findViewById(R.id.connection_progressbar);

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.native_container1);
        loadNativeAd(4, frameLayout);

        // Both extras are expected from the caller, as MainOptionsActivity sets them when it
        // starts this screen.
        Bundle extra = getIntent().getExtras();
        String heading = extra.getString("heading");
        String link = extra.getString("link");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_download);
        setSupportActionBar(toolbar);
        toolbar.setTitle(heading);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        tips.getSettings().setJavaScriptEnabled(true);
        tips.getSettings().setLoadWithOverviewMode(true);
        tips.getSettings().setUseWideViewPort(true);
        tips.getSettings().setPluginState(WebSettings.PluginState.ON);
        tips.loadUrl(link);
        tips.getSettings().setDomStorageEnabled(true);
        // Once this client is attached, link taps inside the page go through
        // shouldOverrideUrlLoading and the ad dialog.
        tips.setWebViewClient(new webviewclient());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow reuses the back logic, so it steps back through page
                // history before leaving.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
