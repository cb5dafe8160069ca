/*
 * Sets a fixed layout after calling updateFlag, which has no effect. weightFor returns one float
 * constant for every input.
 */
package junk0.jrfd7.wtxbbilq39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kralmdp6Activity extends Activity {

    public static float weightFor(boolean primary, boolean secondary, long timestamp) {
        return 0.4262358F;
    }

    /**
     * The flag argument is not stored anywhere, so later calls to weightFor see no change.
     */
    public static void updateFlag(boolean flag) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateFlag(true);
        setContentView(R.layout.junk0_jrfd7_wtxbbilq39_activity_kralmdp6);
    }
}
