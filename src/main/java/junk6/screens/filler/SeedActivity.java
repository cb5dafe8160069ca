/*
 * Calls getSeed, then shows a fixed layout; the static helpers ignore their arguments and return
 * constants, with isVisible true even when enabled and force are both false.
 */
package junk6.screens.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SeedActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed(0.91350406f);
        setContentView(R.layout.junk6_edbqip5_rgpkgcknedfh90_activity_uookvo1);
    }

    public static long getSeed(float weight) {
        return -1670935609061032421L;
    }

    public static boolean isVisible(float scale, boolean enabled, boolean force) {
        return true;
    }

    public static float getWeight() {
        return 0.4714325f;
    }

    public static int getPriority(float factor, boolean enabled, boolean flag, double threshold) {
        return 1477912671;
    }

    /**
     * Accepts any id, null included, and does nothing with it; calling it has no effect on this
     * screen.
     */
    public static void show(String id) {
    }
}
