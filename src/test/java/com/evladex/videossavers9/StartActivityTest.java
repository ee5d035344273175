/*
 * Checks the start screen: its start button opens the hub through the interstitial, or the intro
 * while Utils.VPNCONNECT is set and the intro is unfinished; the privacy and rate links open their
 * pages; back asks first in a dialog. The last test drives InterstrialUtils directly to show how
 * SHOWADCOUNT and a failed reload decide whether an ad is shown.
 */
package com.evladex.videossavers9;

import android.app.Dialog;
import android.net.Uri;

import com.evladex.videossavers9.Ads.InterstrialUtils;
import com.evladex.videossavers9.OtherActivity.FakeScreen1;
import com.evladex.videossavers9.Utils.Pref;
import com.evladex.videossavers9.Utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class StartActivityTest extends ScreenTest {

    private final Pref pref = new Pref(RuntimeEnvironment.getApplication());
    private StartActivity activity;

    @Before
    public void setUp() {
        Utils.VPNCONNECT = "";
        // Stored before the screen is built, so an interstitial can load with a unit id while it
        // starts.
        pref.putString(Utils.ADMOBINTERID, "inter-1");
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void startOpensHubAfterInterstitial() {
        activity.findViewById(R.id.startbtn).performClick();
        // The interstitial is on screen: nothing opens until it is dismissed.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        idle();
        assertEquals(MainOptionsActivity.class.getName(), screen(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void startOpensIntroUntilItIsFinished() {
        // A non-empty VPNCONNECT sends start to the intro until the intro's done button has been
        // pressed.
        Utils.VPNCONNECT = "on";
        assertEquals(FakeScreen1.class.getName(), screen(click(activity, activity.findViewById(R.id.startbtn))));
        FakeScreen1 intro = Robolectric.buildActivity(FakeScreen1.class).setup().get();
        assertEquals(MainOptionsActivity.class.getName(), screen(click(intro, intro.findViewById(R.id.introDoneBtn))));
        assertEquals(MainOptionsActivity.class.getName(), screen(click(activity, activity.findViewById(R.id.startbtn))));
    }

    @Test
    public void privacyPolicyAndRateUsOpenTheirPages() {
        Utils.privacy_policy = "http://localhost/privacy";
        assertEquals(Uri.parse("http://localhost/privacy"), click(activity, activity.findViewById(R.id.privacyTv)).getData());
        assertEquals(Uri.parse("market://details?id=com.evladex.videossavers9"),
                click(activity, activity.findViewById(R.id.rateUsTv)).getData());
    }

    @Test
    public void backAsksFirst() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No only dismisses the dialog; the screen stays open.
        click(activity, dialog.findViewById(R.id.buttonNo));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Yes finishes at once, without waiting on the looper.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        assertTrue(activity.isFinishing());
    }

    /** True when onAdClosed came at once, that is with no ad shown; it must come in the end. */
    private boolean closesAtOnce(boolean isCounted) {
        // An array, so the anonymous listener can set a result that this method reads.
        final boolean[] closed = {false};
        InterstrialUtils.getSharedInstance().showInterstrialAd(activity, isCounted, new InterstrialUtils.AdCloseListener() {
            @Override
            public void onAdClosed() {
                closed[0] = true;
            }
        });
        // Read before idle: a shown ad posts its dismissal, so only a call that showed no ad has
        // closed by now.
        boolean atOnce = closed[0];
        idle();
        assertTrue(closed[0]);
        return atOnce;
    }

    @Test
    public void onlyEveryNthCountedInterstitialCallShowsAnAd() {
        // With a count of 2, the first counted call only raises adCount to 1 and closes at once;
        // the second reaches 2, resets adCount to 0 and shows the ad.
        Utils.SHOWADCOUNT = 2;
        assertTrue(closesAtOnce(true));
        assertFalse(closesAtOnce(true));
        // Uncounted calls always show the next ad, loaded after the last was dismissed.
        assertFalse(closesAtOnce(false));

        pref.putString(Utils.ADMOBINTERID, "");
        // The ad loaded before the id was cleared still shows; its dismissal reloads with the
        // empty id, which fails and leaves no ad.
        assertFalse(closesAtOnce(false));
        // The reload failed: with no ad, the listener is called at once.
        assertTrue(closesAtOnce(false));
    }
}
