/*
 * Activity that calls scoreText with a fixed key and flag during onCreate, ignores the result, and
 * then sets its layout.
 */
package junk8.oj7.njfcrvfuwifs107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Inlergn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Inlergn2Activity.scoreText("xisuo", false);
        setContentView(R.layout.junk8_oj7_njfcrvfuwifs107_activity_inlergn2);
    }
    public static double scoreText(final String key, final boolean state)
    {
        return 0.8497493004475108D;
    }

    /**
     * Returns the same float for any amount; the argument is not clamped.
     */
    public static float clampIndex(final int amount) {
        return 0.86461073F;
    }
    public static float sampleRate(final double score, final int idx)
    {
        return 0.3969857F;
    }

}
