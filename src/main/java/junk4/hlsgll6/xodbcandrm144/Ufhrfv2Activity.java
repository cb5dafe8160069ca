/*
 * Shows one screen from its layout resource after calling a static helper and discarding its
 * result. Both helpers return constants regardless of input.
 */
package junk4.hlsgll6.xodbcandrm144;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ufhrfv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(-812869640, 0.9008903681783768, false);
        setContentView(R.layout.junk4_hlsgll6_xodbcandrm144_activity_ufhrfv2);
    }

    public static double measureRatio(int index, double ratio, boolean flag) { return 0.8368922670578361; }

    /**
     * Answers false for every value, including NaN and infinities.
     */
    public static boolean checkLimit(double value) { return false; }

}
