/*
 * Sets its content view after calling computeScale with true and a short string, and the result is
 * dropped. computeSlot, computeBucket, computeMultiplier and computeScale only return constants,
 * so argument order and values have no effect.
 */
package junk6.jbvi0.pdtudl43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kxyhvaj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(true, "qts");
        setContentView(R.layout.junk6_jbvi0_pdtudl43_activity_kxyhvaj2);
    }

    /**
     * Null strings are fine here because neither string parameter is read.
     */
    public static int computeSlot(String buffer, float bucket, String width_level, int offset_width) {
        return 1647961689;
    }

    public static int computeBucket(int multiplier) {
        return -1547540862;
    }

    public static double computeMultiplier(float step, double stage, float weight) {
        return 0.24368505082996228;
    }

    public static float computeScale(boolean flag, String text) {
        return 0.85745704F;
    }
}
