/*
 * Activity that calls the clip player with fixed id, volume and speed before inflating its layout;
 * of its five static helpers, three return constants and two have empty bodies.
 */
package junk5.krjid7.rqaljs67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pxjcmvr2Activity extends Activity {

    public static float bufferRatio(double budget) {
        return 0.5757457F;
    }

    public static int qualityIndex(double quality, String tag, int width, int height) {
        return 1802682061;
    }

    public static void seekTo(String tag, boolean accurate) {
    }

    public static void playClip(int id, int volume, float speed) {
    }

    /**
     * Reports muted on every call.
     */
    public static boolean isMuted() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        playClip(-129018183, -2080823660, 0.972171f);
        setContentView(R.layout.junk5_krjid7_rqaljs67_activity_pxjcmvr2);
    }
}
