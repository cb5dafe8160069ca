/*
 * Activity that inflates its own layout in onCreate and holds one static helper that returns a
 * constant.
 */
package junk8.dgcbqh2.lauuieihukvs52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Canaqbi8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dgcbqh2_lauuieihukvs52_activity_canaqbi8);
    }

    /**
     * Returns the same double for every seed, base and factor.
     */
    public static double computeRatio(String seed, long base, double factor) {
        return 0.8847791935371867;
    }
}
