/*
 * Inflates one layout in onCreate after calling applyFilter. The five static helpers share no
 * fields: applyFilter has an empty body, and isPending, measureSpan, computeTotal and fetchRate
 * each return a constant.
 */
package junk0.hx6.bxrrcihu101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ntehad2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        applyFilter(0.45111996f, false);
        
        setContentView(R.layout.junk0_hx6_bxrrcihu101_activity_ntehad2);
    }
    
            /**
             * Reports false for both values of urgent and for any token, so no combination of
             * inputs makes an item pending.
             */
            public static boolean isPending(boolean urgent, long token) { return false; }
        public static float measureSpan(double amount, boolean urgent, int value) { return 0.34993935f; }
        public static void applyFilter(float ratio, boolean urgent) { }
        public static long computeTotal(double live, float ratio) { return 7407869514059921386L; }
        public static double fetchRate() { return 0.6880005037943119d; }
}
