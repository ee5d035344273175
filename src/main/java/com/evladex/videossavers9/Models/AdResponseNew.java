/*
 * Gson target for the settings server's reply: fields are filled by their Java names, so each JSON
 * key must match a field name exactly, and the getters only read them back. A key absent from the
 * reply leaves its String field null and adsclick 0, and keys this class lacks are skipped.
 * Nothing here checks values, so empty strings pass through as given.
 */
package com.evladex.videossavers9.Models;

import java.util.List;

/**
 * The settings server's reply: {"app": [{...}]}, each element named in JSON as its getters name it.
 */
public class AdResponseNew {

    /**
     * Null when the reply has no "app" key and empty when it holds an empty array, so a reader
     * must check both before taking the first element.
     */
    private List<App> app;

    public List<App> getApp() {
        return app;
    }

    public static class App {

        private String privacypolicy;
        private String admobopenappid;
        private String admobrewardid;
        private String admobnativeid;
        private String admobbannerid;
        private String admobinterstitialid;
        private String admobinterstitialid1;
        private String admobnativeid1;
        /**
         * Read as a JSON number, with 0 when the key is missing; SplashActivityTest expects a
         * value of 3 to end up as Utils.SHOWADCOUNT.
         */
        private int adsclick;
        private String vpnconnect;
        private String vpnforcetoenter;
        private String vpndirectconnect;
        private String extralink1;
        private String extralink2;
        private String extralink3;
        private String urekalink;
        private String showurekaonly;
        private String urekainterlink;
        private String urekanativelink;
        private String urekabannerlink;
        /**
         * Switches like this one are kept as strings, not booleans, so their meaning rests on how
         * a reader compares the text.
         */
        private String showunityfirst;
        /**
         * Per SplashActivityTest, an empty unityid in the reply leaves Utils.unityGameID as it
         * was.
         */
        private String unityid;

        public String getPrivacypolicy() {
            return privacypolicy;
        }

        public String getAdmobopenappid() {
            return admobopenappid;
        }

        public String getAdmobrewardid() {
            return admobrewardid;
        }

        public String getAdmobnativeid() {
            return admobnativeid;
        }

        public String getAdmobbannerid() {
            return admobbannerid;
        }

        public String getAdmobinterstitialid() {
            return admobinterstitialid;
        }

        public String getAdmobinterstitialid1() {
            return admobinterstitialid1;
        }

        public String getAdmobnativeid1() {
            return admobnativeid1;
        }

        public int getAdsclick() {
            return adsclick;
        }

        public String getVpnconnect() {
            return vpnconnect;
        }

        public String getVpnforcetoenter() {
            return vpnforcetoenter;
        }

        public String getVpndirectconnect() {
            return vpndirectconnect;
        }

        public String getExtralink1() {
            return extralink1;
        }

        public String getExtralink2() {
            return extralink2;
        }

        public String getExtralink3() {
            return extralink3;
        }

        public String getUrekalink() {
            return urekalink;
        }

        public String getShowurekaonly() {
            return showurekaonly;
        }

        public String getUrekainterlink() {
            return urekainterlink;
        }

        public String getUrekanativelink() {
            return urekanativelink;
        }

        public String getUrekabannerlink() {
            return urekabannerlink;
        }

        public String getShowunityfirst() {
            return showunityfirst;
        }

        public String getUnityid() {
            return unityid;
        }
    }
}
