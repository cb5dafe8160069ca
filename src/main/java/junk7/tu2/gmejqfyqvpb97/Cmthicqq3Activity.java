/*
 * Android screen that runs a range check on constants during creation, ignores the outcome, then
 * shows its layout; the other helpers return fixed values.
 */
package junk7.tu2.gmejqfyqvpb97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cmthicqq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.53894466F, -279414271, -1990173358, true);
        setContentView(R.layout.junk7_tu2_gmejqfyqvpb97_activity_cmthicqq3);
    }

    /**
     * Returns false without comparing the value to either bound, so their order does not matter.
     */
    public static boolean checkRange(float value, int floor, int ceiling, boolean flag) {
        return false;
    }

    public static double sampleRatio(boolean enabled, int width, float scale) {
        return 0.4500327876125588;
    }

    public static boolean isPositive(float value) {
        return true;
    }
}
