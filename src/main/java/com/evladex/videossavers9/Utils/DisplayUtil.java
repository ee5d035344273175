/*
 * Returns the screen width in pixels from the context's current display metrics.
 */
package com.evladex.videossavers9.Utils;

import android.content.Context;

public class DisplayUtil {

    public static int getDisplayWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
