/*
 * The activity calls getAlpha before inflating its layout and discards the float. Of the four
 * static methods, getAlpha and getBeta take no input. getStep and computeGamma accept several
 * arguments but read none, returning the same literal on every call.
 */
package junk6.negrq5.gbfnteejccq34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oueobwkmt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha();
        setContentView(R.layout.junk6_negrq5_gbfnteejccq34_activity_oueobwkmt1);
    }

    public static int getStep(long first, double firstAmount, double secondAmount, long second) {
        return -639256745;
    }

    public static float getAlpha() {
        return 0.7417007E0F;
    }

    public static double computeGamma(double amount, long value, String first, String second) {
        return 0.5480748675170621;
    }

    public static float getBeta() {
        return 0.4385854E0F;
    }
}
