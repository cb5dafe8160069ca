/*
 * Android screen that calls a counter reset and then inflates its layout. The helpers ignore their
 * arguments and either return literals or do nothing.
 */
package junk6.wf0.omjwpnajfpx14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qffxrebxe0Activity extends Activity {

    /**
     * Returns true whatever the index, limit and stamp.
     */
    public static boolean checkThreshold(int index, double limit, long stamp) {
        return true;
    }

    public static long sampleTime(float scale) {
        return -849921950491384765L;
    }

    /**
     * Empty body; the class has no counter field, so nothing is reset.
     */
    public static void resetCounter(int index) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative index is accepted because resetCounter never reads it.
        resetCounter(-1889086811);
        setContentView(R.layout.junk6_wf0_omjwpnajfpx14_activity_qffxrebxe0);
    }

    public static boolean isActive(boolean flag) {
        return true;
    }

    /**
     * Returns a fixed string that this class does not apply as the activity title.
     */
    public static String getScreenTitle() {
        return "cfcibda";
    }
}
