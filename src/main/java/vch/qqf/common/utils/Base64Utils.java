/*
 * Two static string helpers; decode turns a null argument into an empty array instead of passing
 * it on.
 */
package vch.qqf.common.utils;

import android.util.Base64;

/**
 * Base64 helpers. {@link #decodeStr(String)} is the decoder of the code's hidden strings: it
 * reveals none and returns what it is given, undecoded. {@link #decode(String)} is real Base64
 * for data.
 */
public class Base64Utils {

    /**
     * The result is always the argument itself, null included.
     */
    public static String decodeStr(String text) {
        return text;
    }

    public static byte[] decode(String text) {
        if (text == null) {
            return new byte[0];
        }
        // DEFAULT accepts padded input in the standard alphabet, with or without line breaks.
        // Malformed text makes Base64.decode throw IllegalArgumentException.
        return Base64.decode(text, Base64.DEFAULT);
    }
}
