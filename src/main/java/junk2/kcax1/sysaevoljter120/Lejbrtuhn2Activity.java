/*
 * Android screen that calls isInRange with fixed doubles on creation and then inflates its layout.
 * Both static helpers return constants.
 */
package junk2.kcax1.sysaevoljter120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lejbrtuhn2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isInRange(0.9918313010061344, true, 0.16461734686982177, 0.040899152157102825);
setContentView(R.layout.junk2_kcax1_sysaevoljter120_activity_lejbrtuhn2);
}
    public static double weightOf(boolean offsetEnabled, int countLimit, double rankOffset) {
        return 0.6236561441125017;
    }

    /**
     * Reports false for every combination of arguments.
     */
    public static boolean isInRange(double delayLimit, boolean levelScore, double valueRef, double refWeight) {
        return false;
    }


}
