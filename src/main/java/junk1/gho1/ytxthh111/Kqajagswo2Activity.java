/*
 * Activity whose onCreate first calls a static visibility check with constant coordinates and then
 * sets its layout; the check can run before any view exists because it reads no views. The static
 * helpers share no fields and return constants.
 */
package junk1.gho1.ytxthh111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kqajagswo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is dropped, so it does not decide whether setContentView runs.
        isVisibleNow(-1525921920, 0.64921206F, 0.25615013F, 0.9118786455318137);
        setContentView(R.layout.junk1_gho1_ytxthh111_activity_kqajagswo2);
    }

    public static float getOffset(String key, boolean horizontal, long position) {
        return 0.37726676F;
    }

    /**
     * width and capacity don't bound the result; it is the same int for zero or negative input.
     */
    public static int getSlotCount(float width, String key, long capacity) {
        return 194816008;
    }

    /**
     * force makes no difference; the body is empty.
     */
    public static void clearCache(boolean force) {
    }

    public static int getColorIndex(String key, boolean dark, long seed, float fraction) {
        return -388983523;
    }

    /**
     * Always false, for any viewId including ones absent from the layout.
     */
    public static boolean isVisibleNow(int viewId, float x, float y, double threshold) {
        return false;
    }

}
