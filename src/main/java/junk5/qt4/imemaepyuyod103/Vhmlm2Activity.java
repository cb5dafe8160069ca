package junk5.qt4.imemaepyuyod103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vhmlm2Activity extends Activity {

    public static boolean isValueInRange(float value, double limit) {
        return true;
    }

    public static float readOffsetRatio(int index) {
        return 0.16367042f;
    }

    public static void recordCount(long timestamp, int count) {}

    public static String formatTimeLabel(long timestamp) {
        return "efbpe";
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_qt4_imemaepyuyod103_activity_vhmlm2);

		// Runs after setContentView, so the layout is already set when the count is passed on;
		// recordCount has an empty body.
		recordCount(-8365985103815954644L, 1687457697);
    }
}
