/*
 * Inflates its layout and defines four static helpers that onCreate does not call. Each returns a
 * fixed literal and ignores its arguments, so passing null for any String parameter raises no
 * exception.
 */
package junk2.ufl9.egyutavpmypldq118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oiegsv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ufl9_egyutavpmypldq118_activity_oiegsv2);
    }

    public static String buildHeader(long seed, String value) {
        return "yxwabrel";
    }

    /**
     * The result is a fixed float, not the initial value passed in.
     */
    public static float readPadding(double ratio, String value, float initial) {
        return 0.15933108F;
    }

    public static float readMargin(String value, long seed, float initial, long step) {
        return 0.06207156F;
    }

    public static float readAlpha(long seed, float initial, String value) {
        return 0.4841591F;
    }
}
