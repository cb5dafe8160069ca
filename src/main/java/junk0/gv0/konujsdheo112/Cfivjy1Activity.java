/*
 * Shows one screen by inflating its layout in onCreate. The static helpers hold no state and each
 * returns a fixed literal, so they can be called in any order.
 */
package junk0.gv0.konujsdheo112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cfivjy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // This runs before setContentView, which works because buildLabel reads no views and
        // ignores both arguments.
        buildLabel(0.3620847215121846d, 0.6474663f);
        
        setContentView(R.layout.junk0_gv0_konujsdheo112_activity_cfivjy1);
    }
    
            public static long computeSeed(int steps, float ratio) { return 8490744192521978742L; }
        public static float readScale() { return 0.079553545f; }
        public static String buildLabel(double base, float ratio) { return "jmiv"; }
        public static long computeOffset(boolean enabled) { return 3062971006894427451L; }
}
