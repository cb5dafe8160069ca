/*
 * Screen that calls updateBounds with fixed sizes during creation and then sets its layout; each
 * helper returns a constant or nothing, whatever it is passed.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BoundsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBounds(0.20037103F, 0.30851716F, 0.6121712203766535);
        setContentView(R.layout.junk3_tbwack2_wvnwrq145_activity_wbrjei5);
    }
    public static double measureLength(String text, long time) {
        return 0.7088018574075368;
    }
    public static void applyIndex(int index) {
        return;
    }
    public static void notifyLabel(float value, String label) {
        return;
    }
    /**
     * Returns at once; width, height and scale are neither read nor stored.
     */
    public static void updateBounds(float width, float height, double scale) {
        return;
    }
}
