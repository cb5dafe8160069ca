/*
 * Sets a fixed layout on creation and then calls adjustBrightness, whose float result is dropped.
 * Both helpers return constants regardless of input.
 */
package junk8.kkc8.gbcrjshst67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Efgcg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kkc8_gbcrjshst67_activity_efgcg6);
        adjustBrightness(0.40199262F);
    }

    /**
     * The argument is ignored.
     */
    public static float adjustBrightness(float id) {
        return 0.66570807F;
    }

    public static float estimateLevel(String id, double offset) {
        return 0.4055608F;
    }
}
