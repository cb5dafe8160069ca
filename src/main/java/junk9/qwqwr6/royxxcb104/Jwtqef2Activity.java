/*
 * Sets a fixed layout on creation and then calls buildLabel, dropping its result; each static
 * method returns a constant whatever its input.
 */
package junk9.qwqwr6.royxxcb104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jwtqef2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qwqwr6_royxxcb104_activity_jwtqef2);
        // Runs after the layout is set, but buildLabel only returns a literal, so the order of
        // these two steps changes nothing.
        buildLabel("jfads");
    }

    public static double computeMetric(int size, int capacity, long seed) {
        return 0.28267847862532636;
    }

    public static long calculateOffset(double start, boolean forward, double range, double stride) {
        return 4081425610906639680L;
    }

    public static String buildLabel(String prefix) {
        return "icmnq";
    }
}
