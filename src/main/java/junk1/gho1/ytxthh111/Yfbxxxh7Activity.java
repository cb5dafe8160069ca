/*
 * Activity that calls a static threshold lookup with a literal level and key before setting its
 * layout. Its static helpers carry no state: the booleans and numbers they return are constants,
 * and the void helper does nothing.
 */
package junk1.gho1.ytxthh111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yfbxxxh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is dropped.
        getThreshold(-1194609730, "ndldym");
        setContentView(R.layout.junk1_gho1_ytxthh111_activity_yfbxxxh7);
    }

    /**
     * True for any level, whether override is set or not.
     */
    public static boolean isLocked(int level, boolean override) {
        return true;
    }

    /**
     * No sound is started; all four arguments are ignored.
     */
    public static void playSound(boolean loop, int soundId, long delayMillis, double volume) {
    }

    public static float getThreshold(int level, String key) {
        return 0.058021724F;
    }

    /**
     * min and max do not clamp base; the result is fixed even when min exceeds max.
     */
    public static double getMultiplier(double base, String key, double min, double max) {
        return 0.799736773127123;
    }

    /**
     * False even when checked is true.
     */
    public static boolean isSelected(boolean checked, String key) {
        return false;
    }

}
