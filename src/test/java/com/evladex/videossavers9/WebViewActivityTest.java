/*
 * Starts the web screen with heading and link extras, as the hub does, and checks the toolbar
 * title and the first load. It then checks that a page link waits for a dialog's button before
 * loading, and that back steps through WebView history before the screen finishes.
 */
package com.evladex.videossavers9;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityTest extends ScreenTest {

    private WebViewActivity activity;
    private ShadowWebView webView;

    @Before
    public void setUp() {
        // Started as the hub starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("heading", RuntimeEnvironment.getApplication().getString(R.string.app_name))
                .putExtra("link", "http://localhost/page");
        activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The WebView has the id tips; its shadow records loads, history and goBack calls.
        webView = shadowOf((WebView) activity.findViewById(R.id.tips));
    }

    @Test
    public void showsHeadingAndLoadsLink() {
        assertEquals(activity.getString(R.string.app_name),
                ((Toolbar) activity.findViewById(R.id.toolbar_download)).getTitle());
        assertEquals("http://localhost/page", webView.getLastLoadedUrl());
    }

    @Test
    public void pageNavigationWaitsForTheDialogAndBackStepsThroughIt() {
        // True means the WebView does not follow the link itself; the screen holds it until the
        // dialog's button is clicked.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(activity.tips, "http://localhost/next"));
        assertEquals("http://localhost/page", webView.getLastLoadedUrl());
        click(activity, ShadowDialog.getLatestDialog().findViewById(R.id.ad_call_to_action));
        assertEquals("http://localhost/next", webView.getLastLoadedUrl());

        // The history that a device's WebView keeps of those two loads.
        webView.pushEntryToHistory("http://localhost/page");
        webView.pushEntryToHistory("http://localhost/next");
        activity.onBackPressed();
        // With history behind it, back goes back one page and the screen stays open.
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // Idle runs any posted work, such as an ad's dismissal, before finishing is checked.
        idle();
        assertTrue(activity.isFinishing());
    }
}
