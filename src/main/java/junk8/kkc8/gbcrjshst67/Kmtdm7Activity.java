/*
 * Sets a fixed layout on creation after calling computeDuration, which returns a constant long.
 * applyOffset has an empty body, and deriveScore returns a constant float.
 */
package junk8.kkc8.gbcrjshst67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kmtdm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded.
        computeDuration(false, 0.56769496F, -6515250176295345747L);
        setContentView(R.layout.junk8_kkc8_gbcrjshst67_activity_kmtdm7);

    }

    public static void applyOffset(float volume) {
    }

    public static long computeDuration(boolean mode, float error, long seed) {
        return 7593400083299904384L;
    }

    public static float deriveScore(String filter, boolean value, float source, int volume) {
        return 0.23587728F;
    }
}
