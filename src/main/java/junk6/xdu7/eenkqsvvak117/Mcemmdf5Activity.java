/*
 * Android screen that inflates its layout and then records a pair of values. Both helpers ignore
 * their arguments, and recordPair keeps nothing.
 */
package junk6.xdu7.eenkqsvvak117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mcemmdf5Activity extends Activity {

    /**
     * Returns 0.3599249f whatever ratio, scale, index and seed are given.
     */
    public static float sampleLevel(double ratio, float scale, int index, long seed) {
        return 0.3599249f;
    }

    /**
     * Empty body, so the pair is not stored anywhere.
     */
    public static void recordPair(long first, long second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xdu7_eenkqsvvak117_activity_mcemmdf5);
        // Runs after setContentView; because nothing is stored, the screen does not change.
        recordPair(3382152505717688800L, -4487310230822448444L);
    }
}
