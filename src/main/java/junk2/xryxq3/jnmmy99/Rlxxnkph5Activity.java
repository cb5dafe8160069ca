/*
 * Activity whose onCreate runs an empty state-preparation step and then inflates its layout; the
 * range check answers false for all inputs and the logger keeps nothing.
 */
package junk2.xryxq3.jnmmy99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rlxxnkph5Activity extends Activity {

    public static void prepareState() {}

    public static boolean isInRange(float current, double min, float max, float delta) {
        return false;
    }

    public static void logEvent(long time, int code, String note) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(R.layout.junk2_xryxq3_jnmmy99_activity_rlxxnkph5);
    }
}
