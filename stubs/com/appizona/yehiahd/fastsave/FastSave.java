/* Replacement for the FastSave preferences helper (not served by any registry here): stores values in the app's SharedPreferences. */
package com.appizona.yehiahd.fastsave;

import android.content.Context;
import android.content.SharedPreferences;

/** Saves and reads simple values in one private SharedPreferences file. */
public final class FastSave {

    private static final String PREFS_NAME = "FastSave";

    private static FastSave instance;

    private final SharedPreferences prefs;

    private FastSave(Context appContext) {
        prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Sets up the single instance over the given app's preferences, e.g. from Application.onCreate(). */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        instance = new FastSave(app != null ? app : context);
    }

    /** Returns the single instance; throws IllegalStateException if {@link #init} was not called. */
    public static synchronized FastSave getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FastSave.init(Context) must be called first");
        }
        return instance;
    }

    /** Saves a boolean under the given key. */
    public void saveBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Reads the boolean saved under the given key, or defaultValue if there is none. */
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
