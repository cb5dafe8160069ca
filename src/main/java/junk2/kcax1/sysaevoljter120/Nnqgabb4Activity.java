/*
 * Android screen that calls nameFor with fixed arguments on creation and then inflates its layout.
 * Every static helper returns a single constant and reads none of its parameters, so each call
 * gives the same result and no call order is needed.
 */
package junk2.kcax1.sysaevoljter120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nnqgabb4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
nameFor(0.8641415658274377, "yywfcj", false);
setContentView(R.layout.junk2_kcax1_sysaevoljter120_activity_nnqgabb4);
}
    public static float quotient(double valueSize) {
        return 0.47882116f;
    }

    public static float floorLevel() {
        return 0.22499758f;
    }

    public static long stamp(boolean offsetDuration, int modeIndex, boolean baseEnabled, double orderTotal) {
        return 911081519192038927L;
    }

    /**
     * Returns a fixed string even if countEnabled is null.
     */
    public static String nameFor(double totalWeight, String countEnabled, boolean baseRef) {
        return "larufl";
    }

    public static String tagFor(int countEnabled, String scaleRank, float offsetFactor) {
        return "famdfe";
    }


}
