/*
 * Activity that calls applyFilter, whose body is empty, before setting its layout; sampleRate
 * returns one fixed double for all inputs.
 */
package junk9.cj9.agrvcoglqw50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Srhupnxh3Activity extends Activity {

    public static void applyFilter(int count, boolean flag, String name) {
    }

    public static double sampleRate(float size, int count, boolean flag, boolean enabled) {
        return 0.03573316198117782;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count, flag and name passed here are not read by applyFilter.
        applyFilter(1930597385, false, "oiag");
        setContentView(R.layout.junk9_cj9_agrvcoglqw50_activity_srhupnxh3);
    }
}
