/*
 * Stores and reads string, boolean and int values in one SharedPreferences file opened in private
 * mode (0). Each method opens the file into a shared static field on first use and reuses it
 * afterwards, so any Context passed later is ignored. Writes use commit, which blocks until the
 * value reaches disk.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import ads.shared.StringDecoder;

public class PrefsHelper {
    /**
     * Null until the first call; after that it holds the same instance for the rest of the
     * process.
     */
    private static SharedPreferences prefs;

    public static void putStringValue(Context ctx, String key, String value) {
        if (prefs == null) {
            traceFlags(true, true, 1269350779, -1653137067);
            // A null ctx throws here on first use; only getIntValue checks for null.
            prefs = ctx.getSharedPreferences(StringDecoder.decode(new byte[]{},new byte[]{}), 0);
        }
        prefs.edit().putString(key, value).commit();
    }

    /**
     * A null Boolean throws when it is unboxed for putBoolean.
     */
    public static void putBooleanValue(Context ctx, String key, Boolean value) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences(StringDecoder.decode(new byte[]{},new byte[]{}), 0);
        }
        traceFlags(true, false, 671987656, -174994574);
        prefs.edit().putBoolean(key, value).commit();
    }

    public static void putIntValue(Context ctx, String key, int value) {
        if (prefs == null) {
            traceFlags(true, true, 1675871200, -2031313294);
            prefs = ctx.getSharedPreferences(StringDecoder.decode(new byte[]{},new byte[]{}), 0);
        }
        prefs.edit().putInt(key, value).commit();
    }

    public static String getStringValue(Context ctx, String key, String def) {
        if (prefs == null) {
            traceCode("");
            prefs = ctx.getSharedPreferences(StringDecoder.decode(new byte[]{},new byte[]{}), 0);
        }
        return prefs.getString(key, def);
    }

    /**
     * A null def throws on unboxing at the getBoolean call, even when the key exists.
     */
    public static boolean getBooleanValue(Context ctx, String key, Boolean def) {
        if (prefs == null) {
            traceFlags(false, false, -1967963551, -1344526132);
            prefs = ctx.getSharedPreferences(StringDecoder.decode(new byte[]{},new byte[]{}), 0);
        }
        return prefs.getBoolean(key, def);
    }

    public static int getIntValue(Context ctx, String key, int def) {
        // Only this getter tolerates a null ctx; it returns def without reading the file, even if
        // the file is already open.
        if (ctx == null) {
            traceCode("");
            return def;
        }
        if (prefs == null) {
            traceFlags(false, false, -306046192, -1666353337);
            prefs = ctx.getSharedPreferences(StringDecoder.decode(new byte[]{},new byte[]{}), 0);
        }
        return prefs.getInt(key, def);
    }

    public static void removeValue(Context ctx, String key) {
        if (prefs == null) {
            traceCode("");
            prefs = ctx.getSharedPreferences(StringDecoder.decode(new byte[]{},new byte[]{}), 0);
        }
        // commit's boolean result is ignored, so a failed removal goes unreported.
        prefs.edit().remove(key).commit();
    }

    public static int traceFlags(boolean a, boolean b, int c, int d) { return 1816778525; }
    public static int traceCode(String s) { return -1977252538; }
}
