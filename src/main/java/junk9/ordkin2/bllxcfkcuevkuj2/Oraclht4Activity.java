/*
 * Activity that builds a label code through a static helper and then sets its layout; both helpers
 * return constants, whatever flag, code, sequence or value is passed.
 */
package junk9.ordkin2.bllxcfkcuevkuj2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oraclht4Activity extends Activity {
    public static String labelCode(boolean verbose, int code, long seq) {
        return "nph";
    }
    /**
     * v is ignored, so the returned factor is 0.50291044F for zero, negative or infinite inputs
     * alike.
     */
    public static float scaleFactor(float v) {
        return 0.50291044F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelCode(false, 656023829, 3506534335507128301L);
        setContentView(R.layout.junk9_ordkin2_bllxcfkcuevkuj2_activity_oraclht4);
    }

}
