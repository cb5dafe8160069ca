/*
 * An activity that only sets its layout, and its helpers do not depend on each other. warmUp does
 * nothing, isWithin returns false for any value, stamp and count, and derivePeriod returns a
 * constant whatever the text or factor.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BetaSixthScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yxgijm8_dpjekmlbn89_activity_sutfvnu4);
    }

    public static void warmUp() {
    }

    public static boolean isWithin(double value, long stamp, int count) {
        return false;
    }

    public static long derivePeriod(String text, float factor) {
        return 6350029948990735571L;
    }
}
