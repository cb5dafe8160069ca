/*
 * Activity that applies a delay through a static helper and then shows its layout; getRatio
 * returns a fixed float and applyDelay has an empty body.
 */
package junk9.ordkin2.bllxcfkcuevkuj2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dwacwjj0Activity extends Activity {
    public static float getRatio() {
        return 0.3303529F;
    }
    /**
     * With an empty body, any r and d, including the negative d used in onCreate, return at once
     * without waiting.
     */
    public static void applyDelay(float r, long d) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.7338628F, -7821605740782116821L);
        setContentView(R.layout.junk9_ordkin2_bllxcfkcuevkuj2_activity_dwacwjj0);
    }
}
