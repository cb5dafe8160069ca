/*
 * Activity that inflates its layout and then calls flashHint, whose body is empty; mixColor,
 * pickAlpha and makeCaption return literals without reading their arguments.
 */
package junk1.uccp6.tllqblkaolxqx104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bfxcixfym1Activity extends Activity {

    public static float mixColor(float offset, float delay, double volume) {
        return 0.24511391F;
    }

    public static float pickAlpha(int id, String note) {
        return 0.19981539F;
    }

    /**
     * Returns the same string for any volume, including NaN.
     */
    public static String makeCaption(double volume) {
        return "gcv";
    }

    public static void flashHint(boolean enabled, boolean active, float volume, long delay) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uccp6_tllqblkaolxqx104_activity_bfxcixfym1);
        flashHint(true, false, 0.05840522F, -5274993852400874949L);
    }

}
