/*
 * Inflates one layout in onCreate after calling estimateCost. Its five static helpers keep no
 * state: notifyUser and adjustLayout are empty, while buildPrefix, computeFee and estimateCost
 * return literals.
 */
package junk0.hx6.bxrrcihu101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cmaci3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        estimateCost(0.87067467f, false, -385092353);
        
        setContentView(R.layout.junk0_hx6_bxrrcihu101_activity_cmaci3);
    }
    
            public static void notifyUser(int index, String type, String label) { }
        public static String buildPrefix(float ratio) { return "tkgegugmj"; }
        public static void adjustLayout(boolean enabled, float level, float bias) { }
        public static double computeFee(long stamp, double weight, String type) { return 0.06512608391184038d; }
        /**
         * ratio, active and retries are not read, so the values passed from onCreate, including
         * the negative retries count, produce the same double as any other arguments.
         */
        public static double estimateCost(float ratio, boolean active, int retries) { return 0.35759664768013066d; }
}
