/*
 * Displays one layout: onCreate calls the base class first, then computeOffset, then
 * setContentView. The other static helpers hold no state and return fixed values whatever their
 * arguments.
 */
package junk6.gfyl9.fcefunepf135;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kkorv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.77336186F, 552688821);
        setContentView(R.layout.junk6_gfyl9_fcefunepf135_activity_kkorv7);
    }

    public static float computeOffset(float seed, int salt) {
        return 0.19087303F;
    }

    public static float computeRatio(float seed) {
        return 0.6336345F;
    }

    public static boolean isEnabledFor(boolean b, String s) {
        return true;
    }

    /**
     * Has an empty body, so calling it with any id or string does nothing.
     */
    public static void applyDelay(long id, String s) {
    }
}
