/*
 * Inflates its layout and then calls pickIndex, whose result is dropped. The four static helpers
 * read no arguments and keep no state: the two checks return fixed booleans and the others return
 * fixed numbers.
 */
package junk8.wp9.lfslrfsswgmqvh131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lmyrh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_wp9_lfslrfsswgmqvh131_activity_lmyrh5);
		
	    pickIndex();

    }

    /**
     * Returns true for any input, so a caller branching on it always takes the true path.
     */
    public static boolean isEligible(double total, boolean mode, String prefix, double delta) {
        return true;
    }

    public static boolean isBlocked(float bias, boolean verbose, String suffix) {
        return false;
    }

    public static float weighValue(long start, long total, float scale, String name) {
        return 0.9821688f;
    }

    public static int pickIndex() {
        return -1912109468;
    }

}
