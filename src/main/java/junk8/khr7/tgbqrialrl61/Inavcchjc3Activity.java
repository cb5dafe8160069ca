/*
 * Displays a fixed layout on creation. Each of the three static helpers returns a constant
 * regardless of its arguments, and onCreate calls scaleReading and ignores its result.
 */
package junk8.khr7.tgbqrialrl61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Inavcchjc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but its float result is dropped, so the order has no visible
        // effect.
        scaleReading(1739880993, -2762604222716032066L, 1114869393);
        setContentView(R.layout.junk8_khr7_tgbqrialrl61_activity_inavcchjc3);

    }

    public static long toTimestamp(double score) {
        return 7574418641734523734L;
    }

    public static long resolveOffset(boolean status, long delta, long threshold) {
        return -3641874534497077670L;
    }

    public static float scaleReading(int label, long total, int threshold) {
        return 0.45024413F;
    }
}
