/*
 * Sets its layout, then calls isEnabled and discards the boolean. isEnabled returns true for every
 * id, so the fallback argument never takes effect. pickBucket, adjustGain and readRate return
 * constants, and applyOffset has an empty body.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ToggleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hv2_riytxqnqud110_activity_grgrnepl7);

        isEnabled(2733285589175799046L, true);
    }

    public static void applyOffset(float x, float y, float z) {
    }

    public static boolean isEnabled(long id, boolean fallback) {
        return true;
    }

    public static int pickBucket(int count, double ratio) {
        return -2111763730;
    }

    public static float adjustGain(double gain, boolean clamp) {
        return 0.8284592f;
    }

    public static double readRate() {
        return 0.3064214418132315d;
    }
}
