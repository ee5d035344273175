package com.evladex.videossavers9.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Preference keys, and the links and switches that the splash takes from the settings server.
 * The strings start empty, so an empty value means the server supplied none.
 */
public class Utils {

    /** Base URL of the settings server: this machine unless pointed elsewhere. */
    public static String BASE_URL = "http://localhost:8080/";

    public static final String ADMOBAPPOPENID = "admob_app_open_id";
    public static final String ADMOBVIDEOID = "admob_video_id";
    public static final String ADMOBNATIVEID = "admob_native_id";
    public static final String ADMOBBANNERID = "admob_banner_id";
    public static final String ADMOBINTERID = "admob_inter_id";
    public static final String ADMOBINTERID2 = "admob_inter_id2";
    public static final String ADMOBNATIVEID2 = "admob_native_id2";

    /** Every SHOWADCOUNT-th counted interstitial request shows an ad. */
    public static int SHOWADCOUNT = 1;

    public static String VPNCONNECT = "";
    public static String VPNISFORCETOENTER = "";
    public static String VPNDIRECTCONNECT = "";
    public static String Link1 = "";
    public static String Link2 = "";
    public static String Link3 = "";
    public static String UREKALINK = "";
    public static String SHOWUREKAONLY = "";
    public static String UREKAINTERLINK = "";
    public static String UREKANATIVELINK = "";
    public static String UREKABANNERLINK = "";
    public static String SHOWUNITYFIRST = "";
    public static String unityGameID = "";
    public static String privacy_policy = "";
    public static String watchMovieLink = "";

    /** Opens the link for viewing, in the browser. */
    public static void openURL(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens this app's page in the store. */
    public static void rateApp(Context context) {
        openURL(context, "market://details?id=" + context.getPackageName());
    }
}
