package junk5.qt4.imemaepyuyod103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Modemdq1Activity extends Activity {

    public static double readRatio(int index) {
        return 0.3772077581053638;
    }

    public static long currentTimestamp() {
        return 3683540268158737602L;
    }

    /**
     * The body is empty, so the value, label and timestamp are accepted and nothing is stored.
     */
    public static void logSample(double value, String label, long timestamp) {}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		logSample(0.4154031506997852, "lcfbo", 2124209667845052054L);


        setContentView(R.layout.junk5_qt4_imemaepyuyod103_activity_modemdq1);
    }
}
