/*
 * Shows its layout in onCreate after calling isAllowed, which answers true for any index; onCreate
 * goes on to setContentView regardless. The static helpers keep no state and each returns a
 * constant.
 */
package junk0.hlcgh5.bovwnnftlhrp124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uttwauu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isAllowed(5587956);
        
        setContentView(R.layout.junk0_hlcgh5_bovwnnftlhrp124_activity_uttwauu4);
    }
    
            /**
             * All eight combinations of the three flags return the same negative int.
             */
            public static int pickIndex(boolean enabled, boolean active, boolean urgent) { return -1045464508; }
        public static double measureDistance(long token, String prefix, String label) { return 0.5351628620047982d; }
        public static long computeExpiry(int slot, long offset) { return 2577187497248797725L; }
        /**
         * index is never read or bounds-checked, so zero, negative and very large values all give
         * true.
         */
        public static boolean isAllowed(int index) { return true; }
        public static String fetchName() { return "eshmm"; }
}
