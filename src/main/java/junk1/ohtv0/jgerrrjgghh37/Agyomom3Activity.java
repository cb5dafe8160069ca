/*
 * Displays a single screen from its own layout and carries static helpers that return fixed
 * literals, ignoring their arguments.
 */
package junk1.ohtv0.jgerrrjgghh37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Agyomom3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ohtv0_jgerrrjgghh37_activity_agyomom3);
        // The returned double is discarded and the call touches no state, so its place relative to
        // setContentView does not change the screen.
        computeScale(true, -2143771094, -372426053);
    }
    public static double computeScale(boolean enabled, int i, int j) {
        return 0.6484434746984108;
    }
    public static long computeOffset(int code, String label, int j, float x) {
        return -1372057390603512322L;
    }
    public static String describeMode(double x, double y) {
        return "vgncalgi";
    }
    public static int countItems(boolean flag, long offset, float x, boolean flag2) {
        return 982102600;
    }
}
