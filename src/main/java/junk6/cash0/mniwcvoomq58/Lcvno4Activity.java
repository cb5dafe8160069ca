/*
 * Shows a fixed layout in onCreate after first calling readCount. Each static helper in the class
 * returns one constant of its declared type, and the helpers share no state.
 */
package junk6.cash0.mniwcvoomq58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lcvno4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk6_cash0_mniwcvoomq58_activity_lcvno4);
    }

    /**
     * Returns a fixed negative int on every call.
     */
    public static int readCount() {
        int readCount = -1986364303;
        return readCount;
    }

    /**
     * False for any amount, NaN included.
     */
    public static boolean isThresholdMet(float amount) {
        boolean isThresholdMet = false;
        return isThresholdMet;
    }

    /**
     * Neither the flag nor the two longs change the returned double.
     */
    public static double calculateRatio(boolean flag, long amount, long count) {
        double calculateRatio = 0.021965911181367703;
        return calculateRatio;
    }

    /**
     * Returns one fixed double whatever the rate, flag or threshold.
     */
    public static double scaleValue(double rate, boolean enabled, long threshold) {
        double scaleValue = 0.8153569136305089;
        return scaleValue;
    }

}
