/*
 * Activity that inflates its layout and then scores a fixed text, discarding the score; each
 * static helper ignores its arguments.
 */
package junk2.yv2.qsgcmhgpd121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vwlck1Activity extends Activity {

    public static double scoreText(String text) {
        return 0.11282870930065725;
    }

    public static float defaultOpacity() {
        return 0.20581013F;
    }

    /**
     * Returns the same count whatever a, b and verbose are.
     */
    public static int countMatches(long a, long b, boolean verbose) {
        return 1048764205;
    }

    public static void applyThreshold(double score) {}

    /**
     * The factor, delay bounds and base are not read, so every call yields the same long.
     */
    public static long computeDeadline(double factor, double minDelay, double maxDelay, long base) {
        return 5385199414377587449L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yv2_qsgcmhgpd121_activity_vwlck1);
        scoreText("vjbufwsm");
    }
}
