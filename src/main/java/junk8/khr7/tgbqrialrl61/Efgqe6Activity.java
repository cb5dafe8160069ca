/*
 * Shows a fixed layout on start, after calling a static helper that returns a constant double.
 */
package junk8.khr7.tgbqrialrl61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Efgqe6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is dropped, and the arguments do not affect it.
        measureRatio(-160695363278870421L, "htpn", -1443399100);
        setContentView(R.layout.junk8_khr7_tgbqrialrl61_activity_efgqe6);

    }

    public static double measureRatio(long duration, String selection, int total) {
        return 0.25204563100459454;
    }
}
