/*
 * Displays one layout from onCreate after calling computeAlpha. Each of the three static methods
 * returns a fixed literal, and none reads its parameters or any shared field.
 */
package junk0.hx6.bxrrcihu101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Daohi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeAlpha(0.6524742195822052d, 0.589732f, false);
        
        setContentView(R.layout.junk0_hx6_bxrrcihu101_activity_daohi4);
    }
    
            public static int findPosition(int retries, float score, String key, String role) { return 1880098033; }
        public static String buildKey(float bias, double score) { return "unufj"; }
        /**
         * Neither ratio, level nor flag affects the returned float, so the same value comes back
         * for every combination.
         */
        public static float computeAlpha(double ratio, float level, boolean flag) { return 0.3914188f; }
}
