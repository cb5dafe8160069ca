/*
 * An Android activity that reads getAlpha, discards the value, and then shows its layout;
 * getMultiplier returns a constant, applyBoost has an empty body, and getAlpha returns a fixed
 * double.
 */
package junk7.xhwd7.rhcbxgmbb1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qhesmdve3Activity extends Activity {

    public static long getMultiplier(double var, long seed1, double seed2, String text) {
        return -6154763007857844362L;
    }

    public static void applyBoost(double t1, int i1, boolean e1, long n1) {
    }

    public static double getAlpha() {
        return 0.7612931295193012;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getAlpha();
    setContentView(R.layout.junk7_xhwd7_rhcbxgmbb1_activity_qhesmdve3);
}

}
