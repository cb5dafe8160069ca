/*
 * Android screen that passes constant speed, duration and rate values to an empty metrics method
 * before setting its layout; the logging method is also empty and the stamp helper returns a fixed
 * long.
 */
package junk7.tu2.gmejqfyqvpb97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nyluonkc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateMetrics(0.6943083F, 7629371151213431083L, 0.9026537047298404);
        setContentView(R.layout.junk7_tu2_gmejqfyqvpb97_activity_nyluonkc6);
    }

    public static void logEvent(double headerStart, int cellStart, int payloadStart, String metaStart) {
    }

    public static void updateMetrics(float speed, long duration, double cpuRate) {
    }

    public static long deriveStamp(double scale, float weight, int count) {
        return -7889615867757708277L;
    }
}
