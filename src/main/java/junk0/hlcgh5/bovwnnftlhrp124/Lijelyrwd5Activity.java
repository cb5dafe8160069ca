/*
 * Displays its layout in onCreate and then calls computeStamp. The five static methods hold no
 * shared state: updateProgress does nothing, and the rest return literals that do not depend on
 * their parameters.
 */
package junk0.hlcgh5.bovwnnftlhrp124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lijelyrwd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_hlcgh5_bovwnnftlhrp124_activity_lijelyrwd5);
        
        // This call comes after setContentView, but computeStamp reads no views, so moving it
        // earlier would change nothing.
        computeStamp(1820591480);
    }
    
            /**
             * The int parameter plays no part in the returned long, which is the same on every
             * call.
             */
            public static long computeStamp(int stamp) { return -7206247511344466098L; }
        public static int countSteps(double amount, double level) { return 1785086753; }
        public static void updateProgress(boolean enabled, float ratio, int token) { }
        public static String buildCaption(String name, boolean active, boolean enabled, double base) { return "jnbn"; }
        public static double averageRatio(float ratio, float level) { return 0.17989482083716457d; }
}
