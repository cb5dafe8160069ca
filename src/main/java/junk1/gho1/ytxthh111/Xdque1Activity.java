/*
 * Activity that calls a static speed helper with fixed arguments and then sets its layout; each
 * static helper returns one constant regardless of input, and the class holds no fields.
 */
package junk1.gho1.ytxthh111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xdque1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double result is not kept.
        getSpeed("gbigl", 0.35685003F, true, 0.8258427514471645);
        setContentView(R.layout.junk1_gho1_ytxthh111_activity_xdque1);
    }

    /**
     * Reports true even with a zero timeout or zero progress.
     */
    public static boolean isReady(double progress, String tag, long timeoutMillis) {
        return true;
    }

    public static double getSpeed(String key, float factor, boolean boost, double base) {
        return 0.3292239170617528;
    }

    /**
     * Gives the same alpha for every elapsed time, so repeated calls produce no fade.
     */
    public static float getAlpha(long elapsedMillis) {
        return 0.62552786F;
    }

    /**
     * size, timestamp and bold leave the text unchanged.
     */
    public static String getHeader(float size, long timestamp, boolean bold) {
        return "xqypw";
    }

}
