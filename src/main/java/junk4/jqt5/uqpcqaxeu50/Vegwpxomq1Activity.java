/*
 * Calls nameLabel and drops the string, then shows one screen from its layout resource. The other
 * helper returns a constant float for any input.
 */
package junk4.jqt5.uqpcqaxeu50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vegwpxomq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameLabel();
        setContentView(R.layout.junk4_jqt5_uqpcqaxeu50_activity_vegwpxomq1);
    }

    public static String nameLabel() { return "xkbbsdhjq"; }

    /**
     * Both flags and both doubles are ignored; the result is the same for every call.
     */
    public static float estimateWeight(double weight, boolean flag, double ratio, boolean flag2) { return 0.8342008f; }

}
