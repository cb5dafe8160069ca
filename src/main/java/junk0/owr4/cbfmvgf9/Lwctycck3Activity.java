/*
 * On creation, sets the layout and then computes a slope from literal inputs, discarding the
 * result.
 */
package junk0.owr4.cbfmvgf9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lwctycck3Activity extends Activity {

    /**
     * Both arguments are ignored; the offset returned is a constant long.
     */
    public static long readOffset(float offset, String name) {
        return 3912798557520950787L;
    }

    /**
     * Returns one fixed double; ratio and factor are not read.
     */
    public static double computeSlope(double ratio, float factor) {
        return 0.40936228499424365;
    }

    /**
     * Returns true for all argument combinations.
     */
    public static boolean checkFlag(boolean enabled, double ratio, float factor, double extra) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_owr4_cbfmvgf9_activity_lwctycck3);
        computeSlope(0.1770863651687823, 0.902676f);
    }
}
