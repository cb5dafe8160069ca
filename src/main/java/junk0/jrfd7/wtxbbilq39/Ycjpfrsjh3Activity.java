/*
 * Inflates a fixed layout after calling acceptRequest and ignoring its answer. The three static
 * helpers hold no state, and each returns a constant whatever its input.
 */
package junk0.jrfd7.wtxbbilq39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ycjpfrsjh3Activity extends Activity {

    /**
     * Returns true without comparing value against min and max, so even a min greater than max
     * passes.
     */
    public static boolean validateInput(float min, double value, int count, float max) {
        return true;
    }

    public static float rateEntry(String key, long timestamp, String value) {
        return 0.76678306F;
    }

    /**
     * Always false, whatever enabled, forced or retry are set to.
     */
    public static boolean acceptRequest(boolean enabled, int code, boolean forced, boolean retry) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptRequest(true, -1993737669, false, true);
        setContentView(R.layout.junk0_jrfd7_wtxbbilq39_activity_ycjpfrsjh3);
    }
}
