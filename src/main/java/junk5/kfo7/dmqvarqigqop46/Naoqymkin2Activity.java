/*
 * Activity that calls an offset helper before inflating its layout; the helpers return fixed
 * values regardless of input, and the level adjuster has an empty body.
 */
package junk5.kfo7.dmqvarqigqop46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Naoqymkin2Activity extends Activity {

    /**
     * Returns the same float for any base, multiplier or adjustment.
     */
    public static float weighOffset(float base, double mult, int adjust) {
        return 0.94441354F;
    }

    public static double gaugeRate(String key, float strength) {
        return 0.9398043587813951;
    }

    public static void adjustLevel(float level, float scale, boolean proportional) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weighOffset(0.9377112f, 0.8479394487438733, 1100207091);
        setContentView(R.layout.junk5_kfo7_dmqvarqigqop46_activity_naoqymkin2);
    }
}
