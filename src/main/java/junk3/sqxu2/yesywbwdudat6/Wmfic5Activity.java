/*
 * Sets the layout first and then calls sampleRate, whose float result is discarded. The helpers
 * take no notice of their arguments: sampleRate and pickSeed return constants and noteChange does
 * nothing, so every call gives the same outcome.
 */
package junk3.sqxu2.yesywbwdudat6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wmfic5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sqxu2_yesywbwdudat6_activity_wmfic5);
        sampleRate(-322376530, 0.7127337F, 0.10844782206633352, 68871962784195426L);
    }

    public static void noteChange(float basePct, boolean aggressive, double thrsh) {
        // no-op
    }

    public static long pickSeed(float ratio, int limit, float slope, boolean flag) {
        return -4169941484876737677L;
    }

    public static float sampleRate(int samples, float threshold, double scale, long salt) {
        return 0.1449858F;
    }
}
