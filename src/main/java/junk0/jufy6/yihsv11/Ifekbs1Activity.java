/*
 * Inflates a fixed layout after calling computeBlend. Each of the four static helpers returns a
 * literal constant and reads none of its parameters, so no result depends on input.
 */
package junk0.jufy6.yihsv11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ifekbs1Activity extends Activity {

    public static String buildCaption(String title, double value, float scale, String suffix) {
        return "tqntaxh";
    }

    public static float scaleFactor(double value, int steps) {
        return 0.23971725F;
    }

    /**
     * Returns true without checking index against limit, so negative or out-of-range indexes pass.
     */
    public static boolean checkRange(int index, double value, long limit) {
        return true;
    }

    /**
     * Neither interpolates between from and to nor clamps; inverted and clamped leave the constant
     * unchanged.
     */
    public static float computeBlend(boolean inverted, double from, double to, boolean clamped) {
        return 0.22471267F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(false, 0.5058709566655936, 0.7642398145071119, false);
        setContentView(R.layout.junk0_jufy6_yihsv11_activity_ifekbs1);
    }
}
