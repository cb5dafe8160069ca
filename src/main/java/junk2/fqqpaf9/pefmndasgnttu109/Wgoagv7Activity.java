/*
 * Calls exportRun with fixed arguments before inflating its layout. exportRun has an empty body
 * and exportName returns a constant, so nothing is exported.
 */
package junk2.fqqpaf9.pefmndasgnttu109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wgoagv7Activity extends Activity {
    public static String exportName(float weight, int index, String name) {
        return "brespdxb";
    }

    public static void exportRun(boolean flag, String name, long seed, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The negative count is accepted without any check because exportRun reads none of its
        // parameters.
        exportRun(true, "takw", -4174463363861063693L, -613630386);
        setContentView(R.layout.junk2_fqqpaf9_pefmndasgnttu109_activity_wgoagv7);
    }
}
