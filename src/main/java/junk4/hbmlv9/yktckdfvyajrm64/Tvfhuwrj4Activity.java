/*
 * An Android activity that displays one layout. Its static helpers return fixed values without
 * using their arguments, and resetState has an empty body, so nothing is stored between calls.
 */
package junk4.hbmlv9.yktckdfvyajrm64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tvfhuwrj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is unused; with any arguments this call returns 0.79675865F and has no
        // side effect.
        fetchFloatValue(false, 232822220, 3762026059505633111L, 0.54096985F);
        this.setContentView(R.layout.junk4_hbmlv9_yktckdfvyajrm64_activity_tvfhuwrj4);
    }

    public static float fetchFloatValue(boolean flag, int count, long value, float factor) {
        return 0.79675865F;
    }

    public static void resetState() {
    }

    public static long fetchLongValue(String text, long value) {
        return 658746348336468809L;
    }

    public static boolean checkReady(long first, long second, int start, int end) {
        return true;
    }
}
