/*
 * Sets the layout, then calls computeRate and ignores its float result. readGain, computeRate and
 * computeSpeed each return a fixed float, so the text and numbers passed in change nothing.
 */
package junk5.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pi4_sjgqqygk87_activity_ffmotemg2);
        computeRate("qwxcmexvq", 1445826990);
    }

    public static float readGain() { return 0.5053028f; }

    public static float computeRate(String text, int value) { return 0.35381448f; }

    public static float computeSpeed(double value, float factor) { return 0.38005465f; }
}
