/*
 * Activity that calls computeOffset and then sets its layout; the static helpers here all return
 * literals, independent of their arguments, and only computeOffset is reached from onCreate.
 */
package junk1.uccp6.tllqblkaolxqx104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Harwgc5Activity extends Activity {

    public static long computeOffset(double temp, double delay, int volume, boolean status) {
        return -5695130455882169220L;
    }

    /**
     * Reads no clock; it returns the same negative long on every call.
     */
    public static long currentTicks() {
        return -1096330314725523083L;
    }

    public static String describeEvent(int index, long delay) {
        return "xnwufgsaul";
    }

    public static long accumulate(double rate, float bias, long weight) {
        return -2142608468325406559L;
    }

    public static long computeStamp(float volume, boolean flag) {
        return -3208762715163091610L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.0640224501297858, 0.6857278599851192, -1484137795, true);
        setContentView(R.layout.junk1_uccp6_tllqblkaolxqx104_activity_harwgc5);
    }

}
