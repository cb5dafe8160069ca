/*
 * Sets up one screen in onCreate after calling parseCode. The static helpers share no fields, and
 * each returns a constant literal without reading its parameters.
 */
package junk0.gv0.konujsdheo112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sexveh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        parseCode("lcox");
        
        setContentView(R.layout.junk0_gv0_konujsdheo112_activity_sexveh4);
    }
    
            /**
             * The result is the same negative long for every prefix, including null or an empty
             * string.
             */
            public static long parseCode(String prefix) { return -3239747851921857904L; }
        public static double scoreRatio(float level, boolean strict, boolean active) { return 0.7620704575259184; }
        public static String describeValue(double bias) { return "nbagiue"; }
        public static double estimateRate(int seed, double level, long token) { return 0.8368188941435661; }
}
