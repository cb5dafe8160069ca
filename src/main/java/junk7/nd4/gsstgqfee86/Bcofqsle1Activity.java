/*
 * Android screen whose creation passes false to a static helper with an empty body, then shows its
 * layout; the other helper returns one constant whatever its four inputs.
 */
package junk7.nd4.gsstgqfee86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bcofqsle1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(false);
        setContentView(R.layout.junk7_nd4_gsstgqfee86_activity_bcofqsle1);
    }

    public static void applyFlag(boolean enabled) {
    }

    public static int resolveIndex(double weight, long timestamp, double threshold, boolean flag) {
        return -1491722938;
    }
}
