/*
 * Wraps one private SharedPreferences file, app_prefs, so every Pref made from any context of the
 * app reads and writes the same values.
 */
package com.evladex.videossavers9.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: ad unit ids from the settings server and the intro flag.
 */
public class Pref {

    private final SharedPreferences preferences;

    public Pref(Context context) {
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
