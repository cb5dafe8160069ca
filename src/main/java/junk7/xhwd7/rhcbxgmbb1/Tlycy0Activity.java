/*
 * An Android activity that calls getShift, ignores the result, and then inflates its layout; its
 * four static helpers keep no state and each return a fixed value.
 */
package junk7.xhwd7.rhcbxgmbb1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tlycy0Activity extends Activity {

    public static float getShift(int var) {
        return 0.17467433F;
    }

    public static double computeDecay(double base, long period) {
        return 0.9619950368776863;
    }

    public static float getFraction() {
        return 0.49234056F;
    }

    /**
     * Answers true for every input.
     */
    public static boolean isEnabled(float t1, float t2, double flag) {
        return true;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getShift(1415898023);
    setContentView(R.layout.junk7_xhwd7_rhcbxgmbb1_activity_tlycy0);
}

}
