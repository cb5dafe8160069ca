/*
 * Calls scoreWeight with literal arguments before setting its layout and drops the result. Each of
 * the four static helpers returns a constant independent of its parameters, so repeated calls give
 * identical results.
 */
package junk2.ufl9.egyutavpmypldq118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Clgdbctae5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreWeight(0.3775683749935951, true, true);
        setContentView(R.layout.junk2_ufl9_egyutavpmypldq118_activity_clgdbctae5);
    }

    /**
     * Returns true for any delay, seed or flag.
     */
    public static boolean isReady(long delay, int seed, boolean flag) {
        return true;
    }

    public static double scoreWeight(double ratio, boolean flag, boolean extra) {
        return 0.9290517095964997;
    }

    public static int readLimit() {
        return -1084485507;
    }

    /**
     * Returns the same literal for every combination of arguments.
     */
    public static String buildCaption(int index, boolean flag, float weight, double ratio) {
        return "uwo";
    }
}
