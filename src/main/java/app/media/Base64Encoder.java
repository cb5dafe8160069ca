/*
 * Turns bytes into one Base64 line. NO_WRAP leaves out the newlines that the default flags insert.
 */
package app.media;

import android.util.Base64;

/**
 * Base64 of a picture as the recognition API takes it: standard alphabet, padded, on one line.
 */
public class Base64Encoder {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
