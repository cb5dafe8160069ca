/*
 * Displays one screen from its own layout and then calls isActive, whose result is ignored; the
 * helpers return literals or, for applyBlend, do nothing.
 */
package junk1.qtray3.ruixa24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bbyum6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qtray3_ruixa24_activity_bbyum6);
        isActive();
    }
    public static boolean isActive() {
        return true;
    }
    public static float computeGain(boolean enabled) {
        return 0.57036537F;
    }
    /**
     * The body is empty, so the blend arguments change nothing.
     */
    public static void applyBlend(boolean flag, long offset, long seed, float x) {
    }
}
