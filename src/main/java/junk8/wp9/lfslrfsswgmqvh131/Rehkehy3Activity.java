/*
 * Calls tuneGain before setting its layout and ignores the float it returns. None of the five
 * helpers reads its arguments, and each returns one constant, so identical or differing inputs
 * give identical results.
 */
package junk8.wp9.lfslrfsswgmqvh131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rehkehy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		tuneGain(1137083435122579346L, 0.069978654f, "vhhqhjrvj");
        setContentView(R.layout.junk8_wp9_lfslrfsswgmqvh131_activity_rehkehy3);
    }

	    public static double estimateMean(long time, long ltime1, boolean mode) {
        return 0.2944771725396863;
    }

    /**
     * Does not concatenate its inputs; it returns the same short literal for any label, mode or
     * delta.
     */
    public static String joinParts(String label, String mode, double delta) {
        return "sskp";
    }

    public static double scoreMatch(String label, String label1, boolean mode) {
        return 0.5998263138667526;
    }

    public static double normalizeSample(long total) {
        return 0.5011793000049247;
    }

    public static float tuneGain(long start, float base, String label) {
             return 0.5026697f;
    }
}
