/*
 * Presents one screen, calling buildSummary before inflating the layout in onCreate. Every static
 * helper is stateless and returns a fixed literal, so isReady always reports false and readLevel
 * and fetchHeader never vary.
 */
package junk0.hlcgh5.bovwnnftlhrp124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Roppdax7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        buildSummary(0.8657333181890559d, 8132286535131168072L, 0.7685042f);
        
        setContentView(R.layout.junk0_hlcgh5_bovwnnftlhrp124_activity_roppdax7);
    }
    
            public static boolean isReady() { return false; }
        /**
         * The four inputs, including the float score, are not combined in any way, and the double
         * returned is the same on each call.
         */
        public static double computeWeight(int retries, double factor, double ratio, float score) { return 0.6715856980435203d; }
        public static float readLevel() { return 0.7073827f; }
        public static String buildSummary(double weight, long seed, float factor) { return "mjul"; }
        public static String fetchHeader() { return "pqxop"; }
}
