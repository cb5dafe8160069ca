/*
 * Android screen that calls code with fixed flags on creation and then inflates its layout.
 * dispatch does nothing, and the other helpers return constants.
 */
package junk2.dlokm1.rwcipy55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sqyhau5Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
code(true, true, 0.21795785775812138);
setContentView(R.layout.junk2_dlokm1_rwcipy55_activity_sqyhau5);
}
    public static void dispatch(String scaleScore) {
    }

    public static int code(boolean durationSize, boolean levelFactor, double rateUntil) {
        return 586669851;
    }

    /**
     * Returns false for every double, positive or not.
     */
    public static boolean isPositive(double countEnabled) {
        return false;
    }


}
