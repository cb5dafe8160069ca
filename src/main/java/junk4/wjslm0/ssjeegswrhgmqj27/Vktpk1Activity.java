/*
 * Activity that calls countSteps before inflating its layout. countSteps, isValid and rateFor each
 * return a constant and read none of their parameters.
 */
package junk4.wjslm0.ssjeegswrhgmqj27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vktpk1Activity extends Activity {

    public static int countSteps(int number, float factor, String text) {
        return -458481407;
    }

    /**
     * Returns true for every input, null strings included, since neither string is examined.
     */
    public static boolean isValid(float factor, String first, String second, double ratio) {
        return true;
    }

    public static float rateFor(String first, String second, double ratio) {
        return 0.009001374F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout below does not depend on the result of this call.
        countSteps( -662129316, 0.21426642F, "ycigfmfok");

        setContentView(R.layout.junk4_wjslm0_ssjeegswrhgmqj27_activity_vktpk1);
    }
}
