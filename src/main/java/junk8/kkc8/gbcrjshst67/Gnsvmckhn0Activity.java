/*
 * Shows a fixed layout on creation after calling sampleRatio. The static helpers share no state:
 * the two with void bodies do nothing, and the rest return fixed values.
 */
package junk8.kkc8.gbcrjshst67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gnsvmckhn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRatio(0.96992254F, false, -955888939, 0.17241554974955586);
        setContentView(R.layout.junk8_kkc8_gbcrjshst67_activity_gnsvmckhn0);

    }

    public static void updateProgress(int volume, float level) {
    }

    public static void recordSnapshot(long timestamp, float offset, boolean state, String result) {
    }

    public static String describeState() {
        return "fgattmeq";
    }

    /**
     * Returns the same float for any factor, flag, volume or status.
     */
    public static float sampleRatio(float factor, boolean result, int volume,
                                    double status) {
        return 0.7951276F;
    }

    /**
     * Reports false for every volume.
     */
    public static boolean isEnabled(int volume) {
        return false;
    }
}
