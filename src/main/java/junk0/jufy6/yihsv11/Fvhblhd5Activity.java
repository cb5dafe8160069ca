/*
 * Shows a fixed layout after one formatLabel call. The static helpers ignore their arguments,
 * return constants and share no state, so their order does not matter.
 */
package junk0.jufy6.yihsv11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fvhblhd5Activity extends Activity {

    public static double estimateLoad(boolean busy, boolean idle, float current, float limit) {
        return 0.3827320301422349;
    }

    public static String formatLabel(long id, String label, int index) {
        return "mtkotxii";
    }

    /**
     * Does not divide count by total, so a zero total gives the same constant and raises no
     * division error.
     */
    public static double ratioOf(int count, float total) {
        return 0.7068241992172696;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped before setContentView.
        formatLabel(3503710492281086619L, "pfkltiac", 1194722169);
        setContentView(R.layout.junk0_jufy6_yihsv11_activity_fvhblhd5);
    }
}
