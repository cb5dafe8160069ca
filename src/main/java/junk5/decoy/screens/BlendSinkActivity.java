/*
 * Shows a fixed layout when the activity is created, after calling a static helper whose result is
 * dropped. Every static method here ignores its arguments: the ones that return a value each hand
 * back one fixed constant, and applyOffset does nothing.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BlendSinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the rest of this setup, and the
        // framework throws if it is skipped.
        super.onCreate(savedInstanceState);
        // The returned constant is discarded, so this call leaves no state behind and could sit
        // after setContentView without changing the screen.
        computeBlend("dgxp", 0.48163292085179144, "vgiaibds", 0.5658058556972834);
        setContentView(R.layout.junk5_hb8_iywqr86_activity_rgqnbx1);
    }

    public static void applyOffset(boolean description, int duration, double comment, boolean altitude){

    }

    public static float getWeight(float status, float bar, double longitude, float name){
        return 0.15555316f;
    }

    public static double computeBlend(String data, double data2, String comment, double lng){
        return 0.6974141199882321;
    }

    public static int getSize(long name, boolean message, String endDate, float tagCount){
        return -812977188;
    }
}
