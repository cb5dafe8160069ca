/*
 * Wraps one private SharedPreferences file, always reached through the application context so that
 * any Context can be passed in.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's key-value settings, kept in one SharedPreferences file.
 */
public class QfqPreferencesUtil {

    private static final String PREFS_NAME = "qfq_preferences";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        // A value stored under this key with another type makes getBoolean throw
        // ClassCastException.
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key) {
        // A missing key reads as an empty string here, not null. The three-argument form can
        // return null when null is the default given.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk asynchronously, but a read right after it already sees the new
        // value in memory.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
