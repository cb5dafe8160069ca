/*
 * Android activity that calls measureDelay with literal arguments before showing its layout and
 * drops the result; every helper here either returns a constant or has an empty body, so nothing
 * is stored or changed.
 */
package junk8.bca5.ywqjhkwadolkoo126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qvmrbvh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qvmrbvh1Activity.measureDelay(2303239749237294741L, 0.7526168670954745, 0.92543054F);
        setContentView(R.layout.junk8_bca5_ywqjhkwadolkoo126_activity_qvmrbvh1);
    }


    public static boolean isValidRange(int start, int end) {
        return false;
    }


    public static void applyOffset(double x, long time, double y, float scale) {
    }


    /**
     * Returns the same float for any time, factor or scale.
     */
    public static float measureDelay(long time, double factor, float scale) {
        return 0.13099903F;
    }


    public static float getSpacing() {
        return 0.7257023F;
    }
}
