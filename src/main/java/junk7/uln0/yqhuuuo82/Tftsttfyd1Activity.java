/*
 * Android screen that checks a signal with constant content, limit and bias during creation,
 * ignores the result and then inflates its layout.
 */
package junk7.uln0.yqhuuuo82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tftsttfyd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSignal("bwbvfsdw", -7696631461611570375L, 0.75583094F);
        setContentView(R.layout.junk7_uln0_yqhuuuo82_activity_tftsttfyd1);
    }

    public static void pushSample(double value, int expected) {
    }

    public static float sampleNoise() {
        return 0.6345796F;
    }

    public static double scaleFactor(double ratio) {
        return 0.8031544024651168;
    }

    /**
     * Returns the same number on every call, so successive calls do not advance any sequence.
     */
    public static int nextSequence() {
        return 1458236043;
    }

    public static boolean checkSignal(String content, long limit, float bias) {
        return false;
    }
}
