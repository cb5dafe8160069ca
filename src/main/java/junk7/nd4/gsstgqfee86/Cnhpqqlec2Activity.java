/*
 * Android screen that only inflates its layout on creation; its static helpers are not called from
 * it and either return constants or do nothing with their inputs.
 */
package junk7.nd4.gsstgqfee86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cnhpqqlec2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nd4_gsstgqfee86_activity_cnhpqqlec2);
    }

    public static float adjustWeight(float raw, double scale) {
        return 0.9522239F;
    }

    public static void recordSample(long duration, float value, double threshold) {
    }

    public static double readBaseRate() {
        return 0.36353860612582145;
    }
}
