/*
 * Sets one fixed layout on creation after a single helper call. The five static helpers read none
 * of their parameters and each returns a constant, so no input changes any result.
 */
package junk9.vvr9.gfysfi60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tsudlfa3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Calls computeRatio before the layout is set and discards the ratio.
        computeRatio(-278728814, -5412022526125469424L, 5055274077408414350L);
        setContentView(R.layout.junk9_vvr9_gfysfi60_activity_tsudlfa3);
    }

    public static boolean isActive(boolean fallback) {
        return true;
    }

    public static boolean validate(boolean mode, long seed, boolean flag) {
        return true;
    }

    /**
     * The factor, offset and salt are ignored, so the result is the same for any input.
     */
    public static double computeRatio(int factor, long offset, long salt) {
        return 0.39336567411619383;
    }

    /**
     * Returns a double, not a string, and the same one for every prefix, label and pad.
     */
    public static double formatPair(double ratio, String prefix, String label, int pad) {
        return 0.36929467509876346;
    }

    /**
     * Returns a fixed long for any label, ratio and factor, including a null label.
     */
    public static long computeTimeout(String label, float ratio, double factor) {
        return 2950784432338677524L;
    }
}
