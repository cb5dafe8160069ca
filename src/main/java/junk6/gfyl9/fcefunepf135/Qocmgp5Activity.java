/*
 * Shows a single layout. onCreate calls computeThreshold with a false flag and a literal string
 * before setContentView, and that method returns one constant double without reading either
 * argument.
 */
package junk6.gfyl9.fcefunepf135;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qocmgp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeThreshold(false, "adgsernl");
        setContentView(R.layout.junk6_gfyl9_fcefunepf135_activity_qocmgp5);
    }

    public static double computeThreshold(boolean context_length, String width_length) {
        return 0.7459876336421419;
    }
}
