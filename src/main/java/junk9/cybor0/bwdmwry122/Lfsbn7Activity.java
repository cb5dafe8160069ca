/*
 * Activity that calls flags and then sets its layout when created; curve, duration and flags each
 * return a constant whatever they receive, and animate has an empty body, so no state changes.
 */
package junk9.cybor0.bwdmwry122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lfsbn7Activity extends Activity {

    public static void animate(float size, double amount, double ratio, long stamp) {
    }

    public static double curve(double amount) {
        return 0.26718240748332023;
    }

    public static long duration(double amount, float size) {
        return -3971668207632936667L;
    }

    public static int flags() {
        return -870262804;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flags();
        setContentView(R.layout.junk9_cybor0_bwdmwry122_activity_lfsbn7);
    }
}
