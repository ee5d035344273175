/*
 * Drives the hub screen in Robolectric: each entry is clicked, the main looper is idled so any
 * interstitial closes first, and the test reads which activity or link was started. Link entries
 * go through a dialog whose call-to-action button does the starting, the two VPN cards depend on
 * Utils.VPNDIRECTCONNECT when the hub is built, and back or Up finishes the hub only once the
 * interstitial is dismissed.
 */
package com.evladex.videossavers9;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evladex.videossavers9.Ads.InterstrialUtils;
import com.evladex.videossavers9.Utils.Pref;
import com.evladex.videossavers9.Utils.Utils;
import com.evladex.videossavers9.Videoplayer.OptionActivity;
import com.evladex.videossavers9.game.CategoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainOptionsActivityTest extends ScreenTest {

    private MainOptionsActivity hub;

    @Before
    public void setUp() {
        // Utils fields are static and can keep values set by other tests, so the direct link is
        // cleared before the hub is built; with it empty, the VPN cards start hidden.
        Utils.VPNDIRECTCONNECT = "";
        hub = Robolectric.buildActivity(MainOptionsActivity.class).setup().get();
    }

    private Intent click(int id) {
        return click(hub, hub.findViewById(id));
    }

    private Intent clickLinkDialog(int entry) {
        hub.findViewById(entry).performClick();
        // Returns null when the button started nothing.
        return click(hub, ShadowDialog.getLatestDialog().findViewById(R.id.ad_call_to_action));
    }

    @Test
    public void entriesOpenTheirScreens() {
        assertEquals(MainActivity.class.getName(), screen(click(R.id.downloadBtn)));
        assertEquals(OptionActivity.class.getName(), screen(click(R.id.playerBtn)));
        assertEquals(CategoryActivity.class.getName(), screen(click(R.id.gameBtn)));
    }

    @Test
    public void linkEntriesOpenTheirLinkThroughTheDialog() {
        Utils.Link1 = "http://localhost/1";
        Utils.Link2 = "http://localhost/2";
        // With an empty link, the third entry starts nothing and shows a toast instead.
        Utils.Link3 = "";
        Intent intent = clickLinkDialog(R.id.downloadonlineBtn);
        assertEquals(WebViewActivity.class.getName(), screen(intent));
        assertEquals(hub.getString(R.string.app_name), intent.getStringExtra("heading"));
        assertEquals("http://localhost/1", intent.getStringExtra("link"));
        assertEquals("http://localhost/2", clickLinkDialog(R.id.ayatv1Btn).getStringExtra("link"));

        assertNull(clickLinkDialog(R.id.ayatv2Btn));
        assertEquals("Available very soon!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vpnCardsShowOnlyWithDirectLink() {
        assertEquals(View.GONE, hub.findViewById(R.id.linkBtn1).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.linkBtn2).getVisibility());

        Utils.VPNDIRECTCONNECT = "http://localhost/direct";
        Utils.VPNISFORCETOENTER = "http://localhost/force";
        // Rebuilt so the new links are already in place while the hub is created.
        hub = Robolectric.buildActivity(MainOptionsActivity.class).setup().get();
        assertEquals(Uri.parse("http://localhost/direct"), click(R.id.linkBtn1).getData());
        assertEquals(Uri.parse("http://localhost/force"), click(R.id.linkBtn2).getData());
    }

    @Test
    public void backAndUpFinishThroughInterstitial() {
        new Pref(RuntimeEnvironment.getApplication()).putString(Utils.ADMOBINTERID, "inter-1");
        InterstrialUtils.getSharedInstance().init(hub);
        hub.onBackPressed();
        // The interstitial's dismissal is posted to the main looper, so the hub is still open
        // until idle runs it.
        assertFalse(hub.isFinishing());
        idle();
        assertTrue(hub.isFinishing());

        // The dismissal reloaded the interstitial and SHOWADCOUNT is 1, so Up also goes through an
        // ad before the hub finishes.
        hub = Robolectric.buildActivity(MainOptionsActivity.class).setup().get();
        shadowOf(hub).clickMenuItem(android.R.id.home);
        idle();
        assertTrue(hub.isFinishing());
    }
}
