/*
 * Inflates one layout and then calls zoomLevel. Each of the four helpers returns a constant
 * regardless of its arguments, so no result depends on input.
 */
package junk2.fqmv5.tgayaf136;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Worpptec0Activity extends Activity {
    public static int panOffset(boolean flag, int index) {
        return 357096479;
    }

    public static long zoomLevel(boolean flag) {
        return 8652479488092571115L;
    }

    public static double tiltAngle(float angle) {
        return 0.983168035424748;
    }

    /**
     * Returns false for every combination of flag, ratio, clamp and margin, since none of them is
     * read.
     */
    public static boolean checkBounds(boolean flag, double ratio, boolean clamp, float margin) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Must run before setContentView, because the base class has to finish its own creation
        // first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fqmv5_tgayaf136_activity_worpptec0);
        zoomLevel(false);
    }
}
