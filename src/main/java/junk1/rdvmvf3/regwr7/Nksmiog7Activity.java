/*
 * Displays one screen from its own layout after calling computeLimit; each static helper returns a
 * literal and holds no state.
 */
package junk1.rdvmvf3.regwr7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nksmiog7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit();
        setContentView(R.layout.junk1_rdvmvf3_regwr7_activity_nksmiog7);
    }
    public static int computeLimit() {
        return -981027845;
    }
    public static int computeQuota(String label, boolean flag, float value) {
        return -322827215;
    }
    /**
     * Gives the same double whatever flag, max, seed or flag2 is passed.
     */
    public static double computeMultiplier(boolean flag, float max, double seed, boolean flag2) {
        return 0.37199568831691376;
    }
}
