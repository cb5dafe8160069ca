/*
 * Inflates its layout on creation after building a message it does not keep; buildMessage and
 * getTitleText return fixed strings whatever they receive, and adjustLevel and applyOffsets have
 * empty bodies.
 */
package junk3.oh1.cxyoh130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Allfxaq0Activity extends Activity {

    public static void adjustLevel(float input, boolean enabled, int limit) {
    }

    public static String getTitleText() {
        return "tccl";
    }

    public static void applyOffsets(int count, int min, long seed, boolean flag) {
    }

    public static String buildMessage(float input, float ratio, long seed, double limit) {
        return "rniwtre";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        buildMessage(0.5190651F, 0.546696F, 117249478163400434L, 0.016958816915760067);
        setContentView(R.layout.junk3_oh1_cxyoh130_activity_allfxaq0);
    }
}
