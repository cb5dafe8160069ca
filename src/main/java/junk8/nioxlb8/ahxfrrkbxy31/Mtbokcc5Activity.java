/*
 * Activity whose onCreate passes fixed values to logEvent before setting its layout; each static
 * helper ignores its parameters, and none keeps state.
 */
package junk8.nioxlb8.ahxfrrkbxy31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mtbokcc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Mtbokcc5Activity.logEvent("opgpi", "wibpqd", 0.9567162F);
        setContentView(R.layout.junk8_nioxlb8_ahxfrrkbxy31_activity_mtbokcc5);
    }
    /**
     * Always returns the same double; level and enabled have no effect.
     */
    public static double computeWeight(final float level, final boolean enabled)
    {
        return 0.6975694120831375D;
    }

    public static String buildKey(final boolean enabled, final float scale, final double multiplier) {
        return "ekjyuhk";
    }

    /**
     * Has an empty body, so the call from onCreate records nothing and cannot fail.
     */
    public static void logEvent(final String name, final String source, final float ep) {
    }

    public static int pickCode(final boolean first, final boolean second, final String tag) {
        return -704412069;
    }
}
