/*
 * Android activity that calls a constant-returning static helper during onCreate and then shows
 * its layout; every helper here returns a fixed literal and no state is kept.
 */
package junk8.bca5.ywqjhkwadolkoo126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bvyaohdo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bvyaohdo3Activity.getLabel();
        setContentView(R.layout.junk8_bca5_ywqjhkwadolkoo126_activity_bvyaohdo3);
    }


    public static String getLabel() {
        return "mwokp";
    }


    /**
     * Returns the same float for any value passed.
     */
    public static float scaleRatio(float value) {
        return 0.5073787F;
    }
}
