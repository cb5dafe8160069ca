/*
 * Inflates one layout after calling readTitle in onCreate. Of the four stateless static helpers,
 * applySettings does nothing and the other three return constants that ignore their arguments.
 */
package junk0.hlcgh5.bovwnnftlhrp124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Knlqn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        readTitle();
        
        setContentView(R.layout.junk0_hlcgh5_bovwnnftlhrp124_activity_knlqn0);
    }
    
            /**
             * enabled and enabled_1 are two separate boolean parameters, and the empty body reads
             * neither of them.
             */
            public static void applySettings(boolean enabled, String type, int steps, boolean enabled_1) { }
        public static long computeChecksum(boolean enabled, String name, double level, float ratio) { return 5623890656604779067L; }
        public static String readTitle() { return "vyhotk"; }
        public static float calcFactor(float ratio, double amount) { return 0.8573098f; }
}
