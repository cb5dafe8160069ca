/*
 * An activity that calls prepareBuffers before setting its layout. prepareBuffers and logMetric
 * have empty bodies, and titleFor, sampleSpan and currentOffset return constants. So no method
 * here reads or changes shared state.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BetaSeventhScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareBuffers is empty, so calling it before setContentView has no effect on ordering.
        prepareBuffers();
        setContentView(R.layout.junk1_yxgijm8_dpjekmlbn89_activity_ygtqjwqv2);
    }

    public static String titleFor(int index) {
        return "owitbwglq";
    }

    public static void prepareBuffers() {
    }

    public static void logMetric(long stamp, float value) {
    }

    public static long sampleSpan(float factor) {
        return -2956593934183434656L;
    }

    public static long currentOffset() {
        return -2047263531283634791L;
    }
}
