/*
 * Static helpers that read and write single typed values in one private SharedPreferences file
 * named by APP_SETTINGS. The getters fall back to fixed defaults when a key is absent: the string
 * "#FF000000", 0 for ints and floats, and false for booleans. The setters use apply(), so the
 * value is in memory at once and written to disk in the background.
 */
package com.velvetix.typingspeedtester.cp;

import android.content.Context;
import android.content.SharedPreferences;

public class Pref {

    /**
     * This is not final, so reassigning it at runtime would send every later read and write to a
     * different file.
     */
    static String APP_SETTINGS = "APP_SETTINGS";

    public static SharedPreferences getSharedPreferences(Context ctx) {
        return ctx.getSharedPreferences(APP_SETTINGS, Context.MODE_PRIVATE);
    }

    public static String getStringValue(Context cntx, String prefname) {
        SharedPreferences settings = getSharedPreferences(cntx);
        // A key that was never written returns this fixed string, not null.
        return settings.getString(prefname, "#FF000000");
    }

    public static void setStringValue(Context cntx, String prefname, String prefval) {
        SharedPreferences settings = getSharedPreferences(cntx);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(prefname, prefval);
        // apply() makes the value visible to the next read at once, but the disk write is
        // asynchronous, so a process killed right away may lose it.
        editor.apply();
    }

    public static int getIntValue(Context cntx, String prefname) {
        SharedPreferences settings = getSharedPreferences(cntx);
        return settings.getInt(prefname, 0);
    }

    public static void setIntValue(Context cntx, String prefname, int prefval) {
        SharedPreferences settings = getSharedPreferences(cntx);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(prefname, prefval);
        editor.apply();
    }

    public static float getFloatValue(Context cntx, String prefname) {
        SharedPreferences settings = getSharedPreferences(cntx);
        return settings.getFloat(prefname, 0);
    }

    public static void setFloatValue(Context cntx, String prefname, float prefval) {
        SharedPreferences settings = getSharedPreferences(cntx);
        SharedPreferences.Editor editor = settings.edit();
        editor.putFloat(prefname, prefval);
        editor.apply();
    }

    public static boolean getBooleanValue(Context cntx, String prefname) {
        SharedPreferences settings = getSharedPreferences(cntx);
        return settings.getBoolean(prefname, false);
    }

    public static void setBooleanValue(Context cntx, String prefname, boolean prefval) {
        SharedPreferences settings = getSharedPreferences(cntx);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(prefname, prefval);
        editor.apply();
    }
}
