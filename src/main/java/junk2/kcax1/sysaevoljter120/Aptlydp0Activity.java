/*
 * Android screen that inflates its layout and then calls adjust with fixed ints. The void helpers,
 * adjust among them, have empty bodies, and the float helpers return constants.
 */
package junk2.kcax1.sysaevoljter120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Aptlydp0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_kcax1_sysaevoljter120_activity_aptlydp0);
// Coming after setContentView has no effect on the layout, because adjust's body is empty.
adjust(1145622606, 765585917);
}
    public static void adjust(int sizeCount, int rateDelay) {
    }

    public static void emit(long codeCount, int offsetRank) {
    }

    public static float scaleOf(float rankRange, double refScore, long sizeIndex, float rankStart) {
        return 0.23093176f;
    }

    public static float fallbackLevel() {
        return 0.3722589f;
    }

    public static void pulse(double durationEnabled) {
    }


}
