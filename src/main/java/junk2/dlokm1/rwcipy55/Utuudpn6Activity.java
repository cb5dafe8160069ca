/*
 * Android screen that only inflates its layout on creation, and none of its static helpers is
 * called there. The void helpers have empty bodies, and the others return constants.
 */
package junk2.dlokm1.rwcipy55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Utuudpn6Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_dlokm1_rwcipy55_activity_utuudpn6);
}
    public static double scoreOf(double modeStart, String refEnd, long scaleScale, long levelLimit) {
        return 0.3732044253477381;
    }

    public static void warmUp() {
    }

    public static void flush() {
    }

    public static void record(String scoreUntil, float modeReference) {
    }

    /**
     * Returns the same double for any float.
     */
    public static double normalize(float scoreRate) {
        return 0.6078545500901498;
    }


}
