package com.ixdelix.livematch.matchinfo.cricketapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file for every screen, so the points, the counters and the lock stamps that one
 * screen writes are read by the others.
 */
public class PrefsStore {
    public static final String FILE_NAME = "app_prefs";
    public final SharedPreferences preferences;

    public PrefsStore(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
