/*
 * An activity that sets its layout and then calls sumCounts. Each helper that returns a value
 * returns a fixed constant whatever its input. tick and flushBuffer have empty bodies, so calling
 * them in any order changes no state.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class AlphaSeventhScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uxh0_emimmekfnuburd61_activity_ynqmi0);
        // This comes after setContentView. sumCounts reads none of its parameters, so the result
        // is 2098162986 for any inputs.
        sumCounts(0.14325154F, 0.18307638F, 0.4837259941954385);
    }

    public static double measureDistance(int count, String text, boolean enabled, long stamp) {
        return 0.023485886776800968;
    }

    public static float blendValues(double first, double second, double third) {
        return 0.7790851F;
    }

    public static void tick() {
    }

    public static void flushBuffer(double ratio, boolean enabled) {
    }

    public static int sumCounts(float first, float second, double ratio) {
        return 2098162986;
    }
}
