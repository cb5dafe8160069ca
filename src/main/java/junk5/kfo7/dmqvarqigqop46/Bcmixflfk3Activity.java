/*
 * Activity that calls a pair-hash helper before inflating its layout; each of the four static
 * helpers either returns a fixed value or, for the session reset, has an empty body.
 */
package junk5.kfo7.dmqvarqigqop46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bcmixflfk3Activity extends Activity {

    public static double blendValues(double base, double weight, boolean flag) {
        return 0.21343069305612994;
    }

    public static void resetSession() {
    }

    /**
     * The two doubles do not affect the result.
     */
    public static long hashPair(double a, double b) {
        return -3809632497663859414L;
    }

    public static String tagFor(float scale) {
        return "tcwpofi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashPair(0.4526182527883609, 0.5359115498122659);
        setContentView(R.layout.junk5_kfo7_dmqvarqigqop46_activity_bcmixflfk3);
    }
}
