/*
 * Calls computeTiming with literal arguments, discards its constant long result, and then sets the
 * layout. applyMode and logMessage have empty bodies, so calling them changes no state and writes
 * no output.
 */
package junk5.mijvb9.vyxxhvdccjyy75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qytcqm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTiming(-567315967, -3424941400607518712L, false, 0.5363752F);
        setContentView(R.layout.junk5_mijvb9_vyxxhvdccjyy75_activity_qytcqm0);
    }

    public static void applyMode(boolean flag, double d) {

    }

        public static long computeTiming(int i, long l, boolean flag, float f) {
            long l1= 8247161478190954300L;
        return l1;
    }

        public static void logMessage(String str) {

    }
}
