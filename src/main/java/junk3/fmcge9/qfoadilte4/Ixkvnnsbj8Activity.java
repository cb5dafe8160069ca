/*
 * Activity that calls a static blend helper on creation before inflating its layout.
 */
package junk3.fmcge9.qfoadilte4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ixkvnnsbj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(-522008486, -1898232513, 0.9286720080806784);
        setContentView(R.layout.junk3_fmcge9_qfoadilte4_activity_ixkvnnsbj8);
    }

    /**
     * Yields the same float whatever entry, value and rate are, and has no side effect.
     */
    public static float computeBlend(int entry, int value, double rate) {
        return 0.67483306F;
    }

}
