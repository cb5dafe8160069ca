/*
 * Activity that selects a slot via a static helper, then shows its layout; the helpers return
 * fixed values or, for adjustOffset, do nothing, and none of them touches shared state.
 */
package junk9.gsw8.dhanr87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mbjuurnev0Activity extends Activity {
    /**
     * Returns the same positive int for every flag pair and long, so the two booleans choose
     * nothing.
     */
    public static int selectSlot(boolean f, boolean g, long h) {
        return 801923433;
    }

    public static double averageRate() {
        return 0.8725122946783749;
    }

    public static void adjustOffset(int i, int j) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectSlot(false, true, 4013866860637608402L);
        setContentView(R.layout.junk9_gsw8_dhanr87_activity_mbjuurnev0);
    }
}
