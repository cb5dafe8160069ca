/*
 * Activity that runs an empty static preparation step before inflating its layout; the rate and
 * multiplier getters return fixed doubles.
 */
package junk3.fmcge9.qfoadilte4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xhgfyt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(R.layout.junk3_fmcge9_qfoadilte4_activity_xhgfyt5);
    }

    /**
     * Has no body, so calling it before setContentView prepares nothing.
     */
    public static void prepareState() {
    }

    public static double getRate() {
        return 0.7270524319463767;
    }

    public static double getMultiplier() {
        return 0.9697808827403852;
    }

}
