/*
 * An Application subclass used only as a holder of static values, with no methods of its own. It
 * keeps the key names that SplashActivity uses with FastSave, and the flags that the splash and
 * the ad managers share. It also holds the ad unit ids that are read each time an ad load starts,
 * store link prefixes and other configuration strings. Only the key names are final, so any code
 * can reassign the ids and flags, and each load uses whatever value the field holds at that
 * moment.
 */
package com.velvetix.typingspeedtester.cp;

import android.app.Application;

public class eu_consent_Helper extends Application {

    /**
     * These strings are the stored key names, so changing one leaves values saved under the old
     * name unreadable.
     */
    public static final String GOOGLE_PLAY_STORE_USER_KEY = "GOOGLE_PLAY_STORE_USERS_ONLY";
    public static final String REMOVE_ADS_KEY = "REMOVE_ADS";
    public static final String EEA_USER_KEY = "EEA_USER";
    public static final String ADS_CONSENT_SET_KEY = "ADS_CONSENT_SET";
    public static final String SHOW_NON_PERSONALIZE_ADS_KEY = "SHOW_NON_PERSONALIZE_ADS";
    public static final String privacy_policy_url = "http://apps.example/privacy/policy.html";
    /**
     * This is set false when the splash starts and whenever an interstitial is displayed, and true
     * after the splash interstitial is dismissed.
     */
    public static boolean is_show_open_ad = false;
    /**
     * This becomes true when the splash takes the no-ads path, when an ad load fails, or when the
     * splash ad is dismissed.
     */
    public static boolean is_ad_closed = false;
    public static String remove_ads_sku = "ad.free_remove.ads";
    public static String Inapp_PublicKey;
    public static String MERCHANT_ID;

    public static String fb_native_id = "";
    public static String fb_native_banner_id = "";
    public static String fb_interstitial_id = "";
    /**
     * This is read at every InterstitialAd.load call in both SplashActivity and
     * MyInterstitialAdsManager.
     */
    public static String admob_interstial_ad_id = "";
    public static String ad_mob_open_ad_id = "";
    public static String ad_mob_native_ad_id = "";
    public static String ad_mob_reward_ad_id = "";

    public static String page;
    public static String ad_api;
    public static String pub_id_code = "pubid";
    public static String interstitial_code = "interstitial";
    public static String native_code = "native";
    /**
     * These prefixes end in "id=", so an id has to be appended before they are used.
     */
    public static String rate_url = "https://play.google.com/store/apps/details?id=";
    public static String more_url = "https://play.google.com/store/apps/developer?id=";
    public static String ad_type = "";
    public static String admob_app_id = "";
    public static String roboto_font_path = "Roboto-Regular.ttf";
    public static String admob_pub_id = "";
    public static String banner_code = "banner";
    public static String reward_code = "reward";
    public static String adtype = "type";
    public static String open_code = "open";
    public static String admob_banner_ad_unit = "";
    public static String admob_rectangle_ad_unit = "";
    public static String firebase_key;
    public static String firebase_morning_message = "Click here to set custom sound notification for battery.";
    public static String firebase_evening_message = "Configure sound notification based on battery status.Set Now.";

}
