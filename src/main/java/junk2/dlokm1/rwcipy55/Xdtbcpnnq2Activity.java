/*
 * Android screen that only inflates its layout on creation. Its void helpers have empty bodies,
 * and each value-returning helper gives a fixed result independent of its arguments.
 */
package junk2.dlokm1.rwcipy55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xdtbcpnnq2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_dlokm1_rwcipy55_activity_xdtbcpnnq2);
}
    public static double distance(String refMode, String refSize, float scaleDelay, int sequenceEnabled) {
        return 0.4297614641642278;
    }

    public static void configure(boolean durationOffset, int weightFlag, long offsetWeight, double baseScale) {
    }

    public static String formatId(long factorLimit, float scaleRate, float scoreLevel) {
        return "din";
    }

    public static void sync() {
    }

    /**
     * Returns the same int for any flagRef, null included.
     */
    public static int priority(String flagRef) {
        return 905755876;
    }


}
