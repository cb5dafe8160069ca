/*
 * On creation calls computeInterval and discards the long it returns, then inflates this screen's
 * layout.
 */
package junk8.ff0.xudslmmvicqsb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uiphg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInterval(0.287565f);


        setContentView(R.layout.junk8_ff0_xudslmmvicqsb55_activity_uiphg6);
          }

    /**
     * Returns a constant for every value, so the interval does not depend on input.
     */
    public static long computeInterval(float value) {
        return 2982371157576341213L;
    }

    /**
     * Has an empty body, so no padding is applied.
     */
    public static void applyPadding(float code, int hint) {
    }

}
