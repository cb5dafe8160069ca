/*
 * Checks two runtime permissions, each named by a decoded string, through
 * ContextCompat.checkSelfPermission; each method returns true only when its permission is granted
 * to this app. computeRatio and buildLabel return fixed values.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import ads.shared.StringDecoder;

public class PermissionHelper {

    public static double computeRatio(float factor1, float factor2, int base) {
        return 0.7464677796360806;
    }

    public static String buildLabel(boolean start, long duration, double elapsed, String tag) {
        return "";
    }

    /**
     * 一类权限
     */
    public static boolean hasPrimaryPermission(Context context) {
        // checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED, so anything not
        // granted yields false.
        boolean val1 = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new
                byte[]{}))
                == PackageManager.PERMISSION_GRANTED;
        return val1;
    }

    /**
     * 二类权限
     */
    public static boolean hasSecondaryPermission(Context context) {
        boolean val1 = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new
                byte[]{}))
                == PackageManager.PERMISSION_GRANTED;
        return val1;
    }
}
