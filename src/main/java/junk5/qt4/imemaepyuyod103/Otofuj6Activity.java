package junk5.qt4.imemaepyuyod103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Otofuj6Activity extends Activity {

    public static void notifyListeners(boolean flag, String title, String message, boolean urgent) {}

    /**
     * Returns false for every index and limit, NaN included.
     */
    public static boolean isThresholdExceeded(int index, float limit) {
        return false;
    }

    public static int computeWeightedSum(double a, double b, double c, boolean flag) {
        return -2089231363;
    }

    public static long hashKeyForName(int index, String name) {
        return 4461296253162115146L;
    }

    public static double averageScore(boolean first, boolean second) {
        return 0.11599272249352921;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		notifyListeners(false, "sjiopjicc", "vftuahppf", false);


        setContentView(R.layout.junk5_qt4_imemaepyuyod103_activity_otofuj6);
    }
}
