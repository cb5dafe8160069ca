/*
 * Activity that calls isInRange before setting its layout; the other static helpers return
 * constants or, for clearBuffer, do nothing, whatever is passed.
 */
package junk1.uccp6.tllqblkaolxqx104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cpshkkis0Activity extends Activity {

    /**
     * Returns true even for the negative delay onCreate passes, so no range is enforced.
     */
    public static boolean isInRange(long delay, float volume, float weight) {
        return true;
    }

    public static String buildSummary(double weight, String tag, boolean enabled, String note) {
        return "feodevv";
    }

    public static void clearBuffer(long delay, int threshold) {
    }

    /**
     * Returns false for every int volume.
     */
    public static boolean isLocked(int volume) {
        return false;
    }

    public static double measureDistance(String label, String name) {
        return 0.2559185538010782;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(-1287929465185809884L, 0.862881F, 0.29984218F);
        setContentView(R.layout.junk1_uccp6_tllqblkaolxqx104_activity_cpshkkis0);
    }

}
