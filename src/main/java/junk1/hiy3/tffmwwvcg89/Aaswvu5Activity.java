/*
 * Activity that sets its layout and then fetches a footer string it does not use; every static
 * helper returns a constant and reads no fields, so calling them in any order gives the same
 * results.
 */
package junk1.hiy3.tffmwwvcg89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Aaswvu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hiy3_tffmwwvcg89_activity_aaswvu5);
        getFooter();
    }

    /**
     * No sizes are summed; the long is constant.
     */
    public static long getTotalSize() {
        return 1404009201831761019L;
    }

    /**
     * degrees and unit don't switch units; x=0, y=0 gives the same value as any other point.
     */
    public static double getAngle(float x, float y, boolean degrees, String unit) {
        return 0.3218806696412072;
    }

    public static String getFooter() {
        return "kqlqfaptj";
    }

    /**
     * Always true.
     */
    public static boolean isHidden() {
        return true;
    }

    /**
     * The checksum does not depend on data; a null string or any offset yields the same long.
     */
    public static long getChecksum(String data, int offset, boolean strict) {
        return -3552091831038533136L;
    }

}
