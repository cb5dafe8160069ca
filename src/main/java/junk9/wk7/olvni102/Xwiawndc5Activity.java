/*
 * Calls getCount and then sets one fixed layout on creation. The three static helpers each return
 * a constant and ignore any arguments.
 */
package junk9.wk7.olvni102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xwiawndc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The count returned is discarded before the layout is set.
        getCount();
        setContentView(R.layout.junk9_wk7_olvni102_activity_xwiawndc5);
    }

    public static double computeScore(float base) {
        return 0.8711654347138245;
    }

    /**
     * Returns the same negative long for any start and soft flag.
     */
    public static long computeDelay(long start, boolean soft) {
        return -1972428115405608208L;
    }

    public static long getCount() {
        return 8856276438880073895L;
    }
}
