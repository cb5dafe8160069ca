/*
 * Shows a single layout when created, after first calling a score helper.
 */
package junk0.yhs7.tngkislkww52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bmhfcltq5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore(0.8025159137440918d,0.8521994480686124d,0.5447105745542625d);

        setContentView(R.layout.junk0_yhs7_tngkislkww52_activity_bmhfcltq5);
    }


    /**
     * Ignores all three arguments and always returns one fixed double, so callers get the same
     * score for any samples.
     */
    public static double computeScore(double sampleA, double sampleB, double sampleC){return 0.21957862819974938d;}
}
