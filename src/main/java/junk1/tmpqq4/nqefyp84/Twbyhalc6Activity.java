/*
 * Activity whose onCreate calls formatText and then inflates its layout; the static helpers here
 * return literals or do nothing, independent of their arguments.
 */
package junk1.tmpqq4.nqefyp84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Twbyhalc6Activity extends Activity {

    public static void applyStyle(boolean active, String note, boolean enabled, float scale) {
    }

    public static boolean isActive() {
        return true;
    }

    public static float scaleValue(double volume, String note, long count) {
        return 0.08270335F;
    }

    /**
     * Returns the same literal for any note, frame and offset, a null note included.
     */
    public static String formatText(String note, int frame, float offset) {
        return "fdthlmhu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatText("tnskf", 374813202, 0.8629614F);
        setContentView(R.layout.junk1_tmpqq4_nqefyp84_activity_twbyhalc6);
    }

}
