/*
 * Each test starts the splash against a MockWebServer, waits until its reply is handled on the
 * main looper, then runs five simulated seconds and expects StartActivity to be started and the
 * splash finished. A good reply must land in preferences and Utils, and must load the app-open ad
 * and then replace it. An error status or no network must keep earlier values and move on without
 * an ad.
 */
package com.evladex.videossavers9;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.evladex.videossavers9.Ads.AppOpenManager;
import com.evladex.videossavers9.Utils.Pref;
import com.evladex.videossavers9.Utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import unnamed.FullScreenAd;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does, through its launcher activity, against a local settings server.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * One app record: adsclick and extralink1 carry values to copy, while unityid is empty to show
     * that an empty setting leaves the existing value in place.
     */
    private static final String SETTINGS = "{\"app\":[{\"admobopenappid\":\"open-1\",\"adsclick\":3,"
            + "\"extralink1\":\"http://localhost/1\",\"unityid\":\"\"}]}";

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set before launch because BaseActivity builds its Retrofit client from BASE_URL in
        // onCreate.
        Utils.BASE_URL = server.url("/").toString();
        Utils.Link1 = "";
        Utils.unityGameID = "unity-0";
        // Cleared because the field is static and a loaded ad would otherwise carry over from an
        // earlier test.
        AppOpenManager.appOpenAd = null;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private SplashActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evladex.videossavers9");
        return (SplashActivity) Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** Runs the main looper until the reply is handled and moving on is scheduled. */
    private void awaitReply() throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds; a nonzero next task time means a
        // delayed task is queued, the sign that the reply was handled.
        for (int i = 0; i < 500 && shadowOf(getMainLooper()).getNextScheduledTaskTime().isZero(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    private void assertMovesOnToStart(SplashActivity splash) {
        // Five simulated seconds run every delayed task due by then, the move on and any ad
        // dismissal included.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(StartActivity.class.getName(), ScreenTest.screen(shadowOf(splash).getNextStartedActivity()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storesSettingsThenShowsAppOpenAdAndOpensStart() throws Exception {
        server.enqueue(new MockResponse().setBody(SETTINGS));
        SplashActivity splash = launch();
        awaitReply();

        assertEquals("/ads", server.takeRequest().getPath());
        assertEquals("open-1", new Pref(RuntimeEnvironment.getApplication()).getString(Utils.ADMOBAPPOPENID, null));
        assertEquals(3, Utils.SHOWADCOUNT);
        assertEquals("http://localhost/1", Utils.Link1);
        assertEquals("unity-0", Utils.unityGameID);
        FullScreenAd shown = AppOpenManager.appOpenAd;
        assertNotNull(shown);

        assertMovesOnToStart(splash);
        // Dismissed: the shown ad was dropped and the next one fetched.
        assertNotSame(shown, AppOpenManager.appOpenAd);
    }

    @Test
    public void withNoConnectionOrAFailedReplyKeepsValuesAndOpensStart() throws Exception {
        Utils.Link1 = "kept";
        // A 500 status with a valid body checks that only a successful reply is stored.
        server.enqueue(new MockResponse().setResponseCode(500).setBody(SETTINGS));
        SplashActivity splash = launch();
        awaitReply();
        assertMovesOnToStart(splash);

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // With no active network the second launch sends no request, so the server still counts
        // one.
        assertMovesOnToStart(launch());

        assertEquals(1, server.getRequestCount());
        assertEquals("kept", Utils.Link1);
        assertNull(new Pref(RuntimeEnvironment.getApplication()).getString(Utils.ADMOBAPPOPENID, null));
        assertNull(AppOpenManager.appOpenAd);
    }
}
