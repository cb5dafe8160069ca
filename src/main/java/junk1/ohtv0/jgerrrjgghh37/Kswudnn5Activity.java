/*
 * Displays one screen from its own layout, first calling a total helper whose int result is
 * discarded; every static helper returns a constant independent of its arguments.
 */
package junk1.ohtv0.jgerrrjgghh37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kswudnn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal("chw", 0.39519125584114945);
        setContentView(R.layout.junk1_ohtv0_jgerrrjgghh37_activity_kswudnn5);
    }
    public static int computeTotal(String label, double value) {
        return 51597396;
    }
    public static float computeRate(int i, String label, int j) {
        return 0.25200516F;
    }
    /**
     * The start and end longs are never compared or read, so any range yields the same string.
     */
    public static String formatName(double max, boolean flag, long start, long end) {
        return "ewqf";
    }
}
