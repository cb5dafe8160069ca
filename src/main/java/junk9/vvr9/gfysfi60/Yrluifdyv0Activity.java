/*
 * Sets one fixed layout and then calls a helper on creation. The four static helpers take no
 * account of input and each returns one constant.
 */
package junk9.vvr9.gfysfi60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yrluifdyv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_vvr9_gfysfi60_activity_yrluifdyv0);
        // Runs after setContentView; the returned count is dropped.
        adjustCount(467179707);
    }

    public static double computeBias(float input) {
        return 0.4829320213275491;
    }

    public static double getRatio() {
        return 0.6662250395032635;
    }

    public static int adjustCount(int value) {
        return -1449561627;
    }

    /**
     * Returns the same long each time, with no inputs or state.
     */
    public static long getStamp() {
        return 4335351548698166361L;
    }
}
