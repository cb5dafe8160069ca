/*
 * Subclasses AndroidX FileProvider unchanged and adds two static helpers that ignore their
 * arguments and return constants.
 */
package app.files;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static String buildPath(boolean prefix, String path, int level) {
        return "";
    }

    public static long fileLength(long seed, String token, String expire) {
        return -642196793370468279L;
    }
}
