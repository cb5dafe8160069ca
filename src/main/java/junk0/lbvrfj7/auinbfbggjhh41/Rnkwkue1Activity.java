/*
 * On creation, calls a no-argument static helper, drops its constant float result, and then sets
 * the screen's layout.
 */
package junk0.lbvrfj7.auinbfbggjhh41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rnkwkue1Activity extends Activity {

    /**
     * Always returns the same float; no input or state affects it.
     */
    public static float measureRatio() {
        return 0.20902044f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureRatio();
        setContentView(R.layout.junk0_lbvrfj7_auinbfbggjhh41_activity_rnkwkue1);
    }
}
