/*
 * Calls computeNonce before setting the layout, so the helper runs ahead of view inflation; its
 * constant result is discarded.
 */
package junk5.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class NonceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNonce(2554191915778760026L, 0.122599125f, -4652270337326486130L);
        setContentView(R.layout.junk5_qoju9_uxwiegeoalsyoh35_activity_ygxskawyi1);
    }

    /**
     * Returns the same constant for any inputs; first, factor and second are never read.
     */
    public static long computeNonce(long first, float factor, long second) { return -2905413268010629798L; }

    public static String buildHeader(String text, long first, long second, double value) { return "reactm"; }

    /**
     * Returns false for every combination of arguments, including a null text.
     */
    public static boolean matchesPattern(double value, float factor, boolean flag, String text) { return false; }
}
