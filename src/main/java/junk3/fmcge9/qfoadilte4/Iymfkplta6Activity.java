/*
 * Activity that calls a static seed getter during creation and then inflates its layout; the gain,
 * limit and offset helpers are separate and return constants.
 */
package junk3.fmcge9.qfoadilte4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Iymfkplta6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk3_fmcge9_qfoadilte4_activity_iymfkplta6);
    }

    /**
     * Returns a fixed negative long; nothing stores it.
     */
    public static long getSeed() {
        return -8273330428735657554L;
    }

    public static float computeGain(int count, float ratio, float offset, long seed) {
        return 0.6105655F;
    }

    public static int getLimit() {
        return 1351218806;
    }

    public static float computeOffset(int count, long salt) {
        return 0.79900706F;
    }

}
