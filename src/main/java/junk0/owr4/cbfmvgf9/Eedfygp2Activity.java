/*
 * On creation, checks a literal value against a literal limit, ignores the boolean outcome, and
 * then sets the layout.
 */
package junk0.owr4.cbfmvgf9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eedfygp2Activity extends Activity {

    public static float measureLevel() {
        return 0.7653883f;
    }

    public static double computeYield(int count, long seed, boolean enabled, long extra) {
        return 0.1544152261350309;
    }

    /**
     * Reports false for every value and limit, so no input is ever considered in range.
     */
    public static boolean isWithinRange(float value, long limit) {
        return false;
    }

    /**
     * Empty body; nothing is flushed for any name.
     */
    public static void flushCache(String name) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isWithinRange(0.1332398f, -4263942644377597237L);
        setContentView(R.layout.junk0_owr4_cbfmvgf9_activity_eedfygp2);
    }
}
