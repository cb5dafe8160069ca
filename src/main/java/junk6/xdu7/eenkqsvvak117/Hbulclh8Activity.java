/*
 * Android screen that runs a gate check and then inflates its layout. The check returns a constant
 * and keeps no state.
 */
package junk6.xdu7.eenkqsvvak117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hbulclh8Activity extends Activity {

    /**
     * Returns false for every scale, seed, offset and ratio.
     */
    public static boolean passesGate(float scale, long seed, float offset, double ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is discarded, so layout inflation goes ahead regardless of the outcome.
        passesGate(0.6769276f, -2421724947409569490L, 0.71956825f, 0.0894459104381845);
        setContentView(R.layout.junk6_xdu7_eenkqsvvak117_activity_hbulclh8);
    }
}
