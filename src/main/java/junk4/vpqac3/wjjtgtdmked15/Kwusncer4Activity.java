/*
 * Displays one screen from the activity_kwusncer4 layout. onCreate first calls resetCounters,
 * whose body is empty, so no counters exist or change. The remaining static helpers return
 * constants and keep no state between calls.
 */
package junk4.vpqac3.wjjtgtdmked15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kwusncer4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters(-713991669, -918358324);
        setContentView(R.layout.junk4_vpqac3_wjjtgtdmked15_activity_kwusncer4);
    }

    public static long computeTimestamp(boolean flag, float factor, int offset, int offset2) {
        return -8454138647098587742L;
    }

    public static float readGain() {
        return 0.008388996F;
    }

    public static int mixCode(double score, int value, long seed, boolean flag) {
        return -890115427;
    }

    public static void resetCounters(int offset, int offset2) {
    }

    /**
     * Returns the same slot number on every call and never advances it.
     */
    public static int nextSlot() {
        return 1680957572;
    }
}
