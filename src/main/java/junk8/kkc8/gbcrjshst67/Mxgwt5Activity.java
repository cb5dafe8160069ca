/*
 * onCreate only sets a fixed layout. Alongside it sit four stateless static helpers, each
 * returning a constant that does not depend on the arguments.
 */
package junk8.kkc8.gbcrjshst67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mxgwt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kkc8_gbcrjshst67_activity_mxgwt5);
    }

    public static long sumSamples(int duration, float gain, double level) {
        return -3903714818769793684L;
    }

    public static int countBuckets(long total, float threshold, long timeout) {
        return 672276699;
    }

    /**
     * Yields the same short string for any height, flag, error or rate.
     */
    public static String labelFor(String height, boolean check, float error, float rate) {
        return "jmol";
    }

    public static double baseline() {
        return 0.34425133123636154;
    }
}
