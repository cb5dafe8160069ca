/*
 * Android screen that calls a static priority helper with a constant mode before showing its
 * layout, dropping the result; every helper returns a fixed value or, for the buffer method, has
 * an empty body.
 */
package junk7.nd4.gsstgqfee86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fmjmw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickPriority(456672739);
        setContentView(R.layout.junk7_nd4_gsstgqfee86_activity_fmjmw6);
    }

    public static String provideTitle() {
        return "qigymo";
    }

    public static int pickPriority(int mode) {
        return 220186703;
    }

    public static int computeHashSlot(long seed, int bucket) {
        return -1498972675;
    }

    public static double scoreEntry(boolean immediate, String payload, float threshold) {
        return 0.1263352858941338;
    }

    public static void flushBuffer() {
    }
}
