/*
 * Calls buildFooter before setting its layout and discards the returned string; the other two
 * helpers return constants regardless of their arguments.
 */
package junk2.ufl9.egyutavpmypldq118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Thqan1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildFooter();
        setContentView(R.layout.junk2_ufl9_egyutavpmypldq118_activity_thqan1);
    }

    public static String buildFooter() {
        return "gshnmrl";
    }

    /**
     * Returns the same float for any pair of strings, seed or step.
     */
    public static float readFactor(String left, String right, int seed, long step) {
        return 0.1889317F;
    }

    public static int pickCount(int base, String label, float ratio, long offset) {
        return 679817853;
    }
}
