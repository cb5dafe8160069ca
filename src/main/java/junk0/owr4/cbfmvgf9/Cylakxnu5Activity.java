/*
 * On creation, inflates its layout and then builds a keyword through a static helper, ignoring the
 * keyword that comes back.
 */
package junk0.owr4.cbfmvgf9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cylakxnu5Activity extends Activity {

    /**
     * Returns a constant string regardless of ratio, seed or extra.
     */
    public static String buildKeyword(double ratio, long seed, double extra) {
        return "hprcfx";
    }

    /**
     * The count and ratio are not read; the speed is always the same float.
     */
    public static float computeSpeed(int count, double ratio) {
        return 0.40243453f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_owr4_cbfmvgf9_activity_cylakxnu5);
        buildKeyword(0.2807870786038643, -1865139790660302385L, 0.7926686908227973);
    }
}
