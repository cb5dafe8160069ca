/*
 * Shows one screen from its layout resource. On creation it calls formatLabel and drops the string
 * it returns. Each static helper here ignores its arguments and returns a constant or nothing, so
 * no result depends on input.
 */
package junk8.equb2.xrdsjftyqdql49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Brnydbxw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.74734974f, "hnglw");


        setContentView(R.layout.junk8_equb2_xrdsjftyqdql49_activity_brnydbxw5);
          }

    /**
     * Returns the same string for any value or unit, null included.
     */
    public static String formatLabel(float value, String unit) {
        return "owtwf";
    }

    public static void applyScale(String label, float scale) {
    }

    /**
     * Yields one fixed int whatever x, y and hint are, so different inputs hash alike.
     */
    public static int computeHash(double x, double y, long hint) {
        return -1543804966;
    }

    public static String buildKey(double prefix, double suffix) {
        return "dhcvteqox";
    }

    public static double measureRatio(String left, String right, boolean strict, boolean invert) {
        return 0.6374667017123964;
    }

}
