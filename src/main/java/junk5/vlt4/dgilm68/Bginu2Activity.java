package junk5.vlt4.dgilm68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bginu2Activity extends Activity {

    /**
     * Returns a fixed key; the two longs and the index do not affect it, so different inputs give
     * equal keys.
     */
    public static String buildKeyString(long first, long second, int index) {
        return "fwhhuyxk";
    }

    /**
     * Same value for all flag combinations.
     */
    public static int combineFlags(boolean first, boolean second) {
        return 1716103294;
    }

    public static double computeBlendedValue(String name, float a, float b, double c) {
        return 0.7751153575277162;
    }

    /**
     * The factor is ignored, so zero or NaN is harmless.
     */
    public static double scaleByFactor(int index, float factor) {
        return 0.39915906420996383;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		int code = combineFlags(true, true);


        setContentView(R.layout.junk5_vlt4_dgilm68_activity_bginu2);
    }
}
