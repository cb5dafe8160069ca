/*
 * Calls isReady before setting its layout and ignores the boolean. isReady returns true for any
 * progress, ratio or count, including the negative count passed here. readFactor, computeSlots and
 * scaleAmount return constants without reading their arguments.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady(0.7066411f, 0.9523268710859389d, -1028542783);

        setContentView(R.layout.junk1_japtd7_tgcmkxmghxpm35_activity_jthsdfyc8);
    }

    public static double readFactor() {
        return 0.045754364547416104d;
    }

    public static boolean isReady(float progress, double ratio, int count) {
        return true;
    }

    public static int computeSlots(float width, boolean flag, float height) {
        return 896093714;
    }

    public static float scaleAmount(float amount, long time) {
        return 0.07740164f;
    }

}
