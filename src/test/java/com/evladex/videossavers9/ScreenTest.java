package com.evladex.videossavers9;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evladex.videossavers9.Utils.Utils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Clicks, and posted work such as a shown ad's dismissal, run as the main thread runs them. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    @Before
    public void showEveryCountedAd() {
        Utils.SHOWADCOUNT = 1;
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks the view, lets any ad close, and returns what the activity started, if anything. */
    static Intent click(Activity activity, View view) {
        view.performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
