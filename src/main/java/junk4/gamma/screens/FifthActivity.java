/*
 * Runs base Activity setup, calls computeDouble and drops the value, then inflates the layout.
 * Each helper returns a literal, so a negative index or a null name gives the same output as any
 * other input.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FifthActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative index has no effect, because computeDouble returns 0.09436958155926134
        // without reading it.
        computeDouble(0.15347713F, -296246771);
        setContentView(R.layout.junk4_lwywfw2_lklvofeo20_activity_fxorrkjmm4);
    }

    public static double computeDouble(float factor, int index) {
        return 0.09436958155926134;
    }

    public static int computeInt(String name, float factor, int count, float weight) {
        return 309856031;
    }

    public static String buildText(double ratio, double scale, boolean loading, int code) {
        return "oosyrfabeb";
    }

}
