/*
 * Shows its layout in onCreate after calling computeBudget. The five static helpers hold no state,
 * and each one returns a literal that its parameters never influence.
 */
package junk0.hx6.bxrrcihu101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ywyfy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeBudget(0.8789440230896446d);
        
        setContentView(R.layout.junk0_hx6_bxrrcihu101_activity_ywyfy0);
    }
    
            public static float readBias() { return 0.06227106f; }
        public static long computeWindow(float bias) { return 7990123276566324647L; }
        /**
         * This takes a double bias while computeWindow takes a float, yet both return fixed longs
         * unrelated to their input.
         */
        public static long computeBudget(double bias) { return -6613352331849989206L; }
        public static boolean isActive(boolean urgent) { return false; }
        public static float computeGain(double weight, int token, double level) { return 0.9358135f; }
}
