/*
 * Android screen that calls rank with fixed arguments on creation and then inflates its layout.
 * log has an empty body. Every other static helper returns one constant and never reads its
 * parameters, so strings passed in may be null.
 */
package junk2.dlokm1.rwcipy55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Woqogxlqf3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// Changes no state, so moving it after setContentView would not alter the screen.
rank(0.46273670391304833, "pwok", 354877212794030875L, false);
setContentView(R.layout.junk2_dlokm1_rwcipy55_activity_woqogxlqf3);
}
    public static double estimate(String rateOffset, double codeFactor, int valueWeight, String offsetCount) {
        return 0.4165504734496752;
    }

    public static void log(String seedOffset) {
    }

    public static int hashOf(float factorLevel, String limitRate) {
        return -712914968;
    }

    public static int rank(double sizeFlag, String seedRate, long offsetBase, boolean weightDuration) {
        return 460078508;
    }

    public static String buildKey(float countRate, float offsetRate, float referenceCount) {
        return "alxxmqwr";
    }


}
