/*
 * Inflates its layout first and only then calls countSteps, discarding the result. pickStride and
 * countSteps each return a fixed number regardless of their arguments, so callers get the same
 * value for any input.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class StepsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_gmdjk4_bxiejwmnyoyy40_activity_syeomh2);

        countSteps(-1939028691, 0.37780081194052784d, 4782341660420856213L, -3446518156465373289L);
    }

    public static long pickStride(float scale, long base, boolean flag) {
        return 6563265794866636914L;
    }

    public static int countSteps(int start, double ratio, long from, long to) {
        return 1347392551;
    }

}
