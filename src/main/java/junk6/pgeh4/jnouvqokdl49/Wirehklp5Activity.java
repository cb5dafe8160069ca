/*
 * The activity sets its content view first and then calls logEvent, which returns at once without
 * recording anything. The other static helpers return literals that ignore their arguments, so
 * getBatchSize, getMargin and getSeed give identical results on every call. The value getSeed
 * returns is negative.
 */
package junk6.pgeh4.jnouvqokdl49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wirehklp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pgeh4_jnouvqokdl49_activity_wirehklp5);
        logEvent(6198241281615445422L, "noohsfltw", -1427295881, true);
    }

    public static int getBatchSize(double amount, int first, int second) {
        return 308931968;
    }

    public static float getMargin() {
        return 0.82312214E0F;
    }

    public static void logEvent(long value, String text, int count, boolean flag) {
        return;
    }

    public static long getSeed(int count, float factor, long value, double amount) {
        return -2020539471920569560L;
    }
}
