/*
 * Calls deriveSeed and discards the seed, then sets its layout. deriveSeed, nextIndex and
 * describeMode return constants without reading their parameters, so nextIndex gives the same
 * index for any input. logSample has an empty body and records nothing.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveSeed(-8514045758588978296L, 0.042623650749706976d, "sjfyxd", 0.827461f);

        setContentView(R.layout.junk1_hv2_riytxqnqud110_activity_forqim1);
    }

    public static int nextIndex(int index) {
        return -418517147;
    }

    public static String describeMode(long mode, double value) {
        return "xjvmppx";
    }

    public static void logSample(double x, double y, double z) {
    }

    public static long deriveSeed(long base, double factor, String label, float weight) {
        return -7425729227815708508L;
    }

}
