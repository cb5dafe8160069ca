/*
 * Calls an eligibility check whose boolean answer is ignored, then sets the screen's layout. Both
 * static helpers return constants regardless of their arguments.
 */
package junk4.jqt5.uqpcqaxeu50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rxqgdwd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(-997490988, 0.39672449044728186, false);
        setContentView(R.layout.junk4_jqt5_uqpcqaxeu50_activity_rxqgdwd3);
    }

    public static int rankItems(int index, String name, double ratio, String label) { return -314323395; }

    /**
     * Returns true for every index, ratio and flag combination.
     */
    public static boolean isEligible(int index, double ratio, boolean flag) { return true; }

}
