/*
 * Sets its layout, then calls mixValues and drops the long it returns. The helpers hold no state:
 * the void ones have empty bodies and the others return constants.
 */
package junk8.wp9.lfslrfsswgmqvh131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lhagvhf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_wp9_lfslrfsswgmqvh131_activity_lhagvhf4);
		
	    mixValues(-518500439, 1557243144, false);

    }

    public static long mixValues(int limit, int scale, boolean flag) {
        return -4168215210735085037L;
    }

    public static void emitNote(String label, double mode, boolean low) {
    }

    public static void flushBuffer() {
    }

    /**
     * Every float, including NaN or infinity, maps to the same int.
     */
    public static int roundValue(float floatVal) {
        return -54049355;
    }

}
