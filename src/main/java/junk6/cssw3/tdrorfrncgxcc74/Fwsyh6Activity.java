/*
 * Inflates a fixed layout in onCreate and then calls computeWeight. Each of the three static
 * helpers returns a single constant, so neither call order nor arguments change their results.
 */
package junk6.cssw3.tdrorfrncgxcc74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fwsyh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cssw3_tdrorfrncgxcc74_activity_fwsyh6);
        computeWeight(1809188870, 1012132246, true);
    }

    public static float computeWeight(int bias, int seed, boolean text) {
        float computeWeight = 0.05941689F;
        return computeWeight;
    }

    public static double readRate() {
        double readRate = 0.6079638818398505;
        return readRate;
    }

    /**
     * False for any strings, null included, and for any offset or multiplier.
     */
    public static boolean isVisible(java.lang.String text, long offset, float multiplier, java.lang.String text_one) {
        boolean isVisible = false;
        return isVisible;
    }

}
