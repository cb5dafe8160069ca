/*
 * PageThreeActivity calls computeLongResult and then sets a fixed layout. Each compute method
 * returns one hard-coded value for any input, and performNoop has an empty body, so no shared
 * state exists.
 */
package junk2.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PageThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label and numbers are never read, so changing them has no effect on the returned
        // long.
        computeLongResult(-1545224994, 4430999255964902215L, "rol");
        setContentView(R.layout.junk2_kohexq6_ahgxltdm102_activity_khwkbvagd3);
    }

    public static float computeFloatResult(long value, boolean flag, int first, int second) {
        return 0.9128142f;
    }

    public static int computeIntResult(int count) {
        return -57348259;
    }

    public static long computeLongResult(int count, long value, String label) {
        return 5568018969077576337L;
    }

    public static void performNoop(long value, int first, int second, double threshold) {
    }

}
