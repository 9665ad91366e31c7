package com.velvetix.typingspeedtester.cp;

import android.app.Application;

import com.appizona.yehiahd.fastsave.FastSave;

/**
 * The app's Application: sets up FastSave and records whether the app came from Google Play, which
 * the ad code reads through the static checks below.
 */
public class ACApplication extends Application {

    private static final String GOOGLE_PLAY_INSTALLER = "com.android.vending";

    @Override
    public void onCreate() {
        super.onCreate();
        // FastSave has to be set up before the installer flag is saved below, and before any
        // static check here reads it.
        FastSave.init(getApplicationContext());
        String installer = getPackageManager().getInstallerPackageName(getPackageName());
        // Putting the constant first in equals keeps a null installer from throwing. A null or any
        // other installer saves false.
        FastSave.getInstance().saveBoolean(eu_consent_Helper.GOOGLE_PLAY_STORE_USER_KEY, GOOGLE_PLAY_INSTALLER.equals(installer));
    }

    /**
     * False until onCreate has saved the flag.
     */
    public static boolean IsGooglePlayUser() {
        return FastSave.getInstance().getBoolean(eu_consent_Helper.GOOGLE_PLAY_STORE_USER_KEY, false);
    }

    /**
     * True once the remove-ads purchase has been saved by the billing flow.
     */
    public static boolean IsAdPurchased() {
        // Reads false while nothing is saved under the key.
        return FastSave.getInstance().getBoolean(eu_consent_Helper.REMOVE_ADS_KEY, false);
    }
}
