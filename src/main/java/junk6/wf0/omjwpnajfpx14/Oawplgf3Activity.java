/*
 * Android screen that runs a limit check and then inflates its layout. Each of its five static
 * helpers returns a literal regardless of its inputs, so none depends on another.
 */
package junk6.wf0.omjwpnajfpx14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oawplgf3Activity extends Activity {

    /**
     * Returns true even when low is greater than high, or when either bound is NaN.
     */
    public static boolean isWithin(long stamp, float low, float high) {
        return true;
    }

    public static long nextValue(int index) {
        return -1229189330318928794L;
    }

    /**
     * False for every limit, scale and ratio, including the values passed from onCreate.
     */
    public static boolean matchesLimit(double limit, float scale, double ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is discarded; the call reads and writes no activity state.
        matchesLimit(0.22805559604077963, 0.42407054f, 0.8428205432168805);
        setContentView(R.layout.junk6_wf0_omjwpnajfpx14_activity_oawplgf3);
    }

    public static float weightOf(float scale, String label, float offset) {
        return 0.51714975f;
    }

    /**
     * The same tag comes back for every combination of scale, offset, seed and stamp.
     */
    public static String tagFor(float scale, float offset, long seed, long stamp) {
        return "chamwm";
    }
}
