/*
 * Activity that calls a static index picker before inflating its layout; each of its three static
 * helpers returns its own fixed literal, so the seed, label, phase and weight inputs change
 * nothing.
 */
package junk2.xryxq3.jnmmy99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qmgkliiu1Activity extends Activity {

    public static int pickIndex(int seed) {
        return 1919088972;
    }

    public static long deriveKey(String label, int index, long phase, String prefix) {
        return -7969850079575922952L;
    }

    public static double scaleValue(double base, String unit, double weight) {
        return 0.492100243788707;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(393756425);
        setContentView(R.layout.junk2_xryxq3_jnmmy99_activity_qmgkliiu1);
    }
}
