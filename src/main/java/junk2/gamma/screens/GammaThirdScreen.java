/*
 * An activity that calls buildIndex before setting its layout. Its five static helpers each return
 * a fixed value and read no argument, so isStable always gives false and shouldRetry always gives
 * true.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class GammaThirdScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildIndex returns -1119090258 for these and any other arguments, so the index is
        // negative whatever the factor, stamp or text.
        buildIndex(0.3855527F, 1802208661617411121L, "yyym");
        setContentView(R.layout.junk2_ab0_xnfuwomu62_activity_oldivc0);
    }

    public static boolean isStable(long stamp, int count, float factor) {
        return false;
    }

    public static long accumulateTotal(int first, int second, long base, boolean enabled) {
        return 5990137561750793446L;
    }

    public static boolean shouldRetry(boolean enabled, double ratio) {
        return true;
    }

    public static String formatCode(double value, int code) {
        return "ugcu";
    }

    public static int buildIndex(float factor, long stamp, String text) {
        return -1119090258;
    }
}
