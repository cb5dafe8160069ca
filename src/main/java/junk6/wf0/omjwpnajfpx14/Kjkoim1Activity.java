/*
 * Android screen that checks readiness and then inflates its layout. Its three helpers return
 * fixed values and do not read their parameters.
 */
package junk6.wf0.omjwpnajfpx14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kjkoim1Activity extends Activity {

    /**
     * Always true, so the call in onCreate can never block the layout from being set.
     */
    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk6_wf0_omjwpnajfpx14_activity_kjkoim1);
    }

    public static double getBaseValue() {
        return 0.7522922934507474;
    }

    /**
     * The two inputs are not combined; any pair, NaN included, yields the same value.
     */
    public static double combineValues(double first, double second) {
        return 0.584111866514161;
    }
}
