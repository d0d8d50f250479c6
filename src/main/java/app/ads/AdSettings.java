/*
 * Static helpers over one private SharedPreferences file, ad_settings; each call opens it through
 * the given Context and reads or writes a single key. The setters use apply, so readers in this
 * process see the new value at once while the disk write happens later.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad settings from the config feed: the splash writes them, the ad managers read them.
 */
public class AdSettings {
    public static final String FILE_NAME = "ad_settings";

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static void setString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void setInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
