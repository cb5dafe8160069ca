/*
 * On creation, runs a static helper with fixed literal arguments, ignores the int it returns, and
 * then inflates the layout for this screen.
 */
package junk0.lbvrfj7.auinbfbggjhh41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Veslqjno5Activity extends Activity {

    /**
     * None of the three parameters are read; the result is a constant int.
     */
    public static int computeCount(long seed, double ratio, long offset) {
        return 1146970196;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCount(6587650072523165871L, 0.9119728679019585, -2240786986103763517L);
        setContentView(R.layout.junk0_lbvrfj7_auinbfbggjhh41_activity_veslqjno5);
    }
}
