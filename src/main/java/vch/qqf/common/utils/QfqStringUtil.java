/*
 * Uses one shared Gson instance. Both fromJson forms return null for empty input or any parse
 * failure instead of throwing.
 */
package vch.qqf.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON through Gson, emptiness and formatting.
 */
public class QfqStringUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        if (object == null) {
            return null;
        }
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The Type form serves generic targets, such as a TypeToken's type for a list of beans.
     */
    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isStringEmpty(String text) {
        // Whitespace-only text counts as empty here: "  " gives true, whereas TextUtils.isEmpty
        // would give false.
        return text == null || text.trim().length() == 0;
    }

    public static String format(String format, Object... args) {
        if (format == null) {
            return "";
        }
        // Formatting uses the default locale, so "%.2f" with 1.5 gives "1.50" or "1,50" depending
        // on the device.
        return String.format(format, args);
    }
}
