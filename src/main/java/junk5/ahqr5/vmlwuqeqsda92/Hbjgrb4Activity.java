/*
 * Activity whose onCreate only inflates its layout, with none of its five static helpers called
 * from there. The helpers that return values give constants, and recordSample has an empty body.
 */
package junk5.ahqr5.vmlwuqeqsda92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hbjgrb4Activity extends Activity {

    public static float interpolate(long first, long second, float factor, long third) {
        return 0.0750404F;
    }

    /**
     * Nothing is stored, so later calls see no trace of a sample.
     */
    public static void recordSample(long amount, double ratio) {

    }

    public static int sentinelValue() {
        return -1137424893;
    }

    /**
     * Returns false for any text, null included, since the text is not read.
     */
    public static boolean matchesPattern(String text, double ratio) {
        return false;
    }

    public static float baseline() {
        return 0.18565816F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ahqr5_vmlwuqeqsda92_activity_hbjgrb4);
    }
}
