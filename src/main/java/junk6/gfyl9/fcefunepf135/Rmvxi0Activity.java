/*
 * Loads its layout after calling computeDelta once. computeDelta and computeAlpha are stateless
 * static methods that return fixed values, so their output does not change with the index,
 * capacity, string or deficit passed in.
 */
package junk6.gfyl9.fcefunepf135;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rmvxi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta(0.20223266F, -1006302194);
        setContentView(R.layout.junk6_gfyl9_fcefunepf135_activity_rmvxi0);
    }

    public static double computeDelta(float index, int capacity) {
        return 0.26457779544411586;
    }

    public static float computeAlpha(double index, String score_length, int deficit) {
        return 0.41827774F;
    }
}
