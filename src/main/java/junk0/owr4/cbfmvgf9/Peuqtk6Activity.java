/*
 * On creation, computes a maximum level through a no-argument static helper, drops it, and then
 * sets the layout.
 */
package junk0.owr4.cbfmvgf9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Peuqtk6Activity extends Activity {

    public static int computeMaxLevel() {
        return 101513892;
    }

    /**
     * Returns a constant float for any flag and name.
     */
    public static float computeFactor(boolean enabled, String name) {
        return 0.2971136f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeMaxLevel();
        setContentView(R.layout.junk0_owr4_cbfmvgf9_activity_peuqtk6);
    }
}
