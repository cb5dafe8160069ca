/*
 * On creation, builds a tag from a literal code and then sets its layout, discarding the tag. The
 * helpers either have empty bodies or return a constant independent of their arguments.
 */
package junk0.owr4.cbfmvgf9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dbknvbkwn7Activity extends Activity {

    /**
     * Empty body: nothing is notified, whatever the limit.
     */
    public static void notifyThreshold(double limit) {
    }

    public static String buildTag(int code) {
        return "iijlkfmdtk";
    }

    public static void logSample(long seed, int count) {
    }

    /**
     * Every seed maps to the same bucket value.
     */
    public static int computeBucket(long seed) {
        return 178715718;
    }

    public static int computeIndex(double ratio, int count, double factor, String name) {
        return -1189922041;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTag(-168028969);
        setContentView(R.layout.junk0_owr4_cbfmvgf9_activity_dbknvbkwn7);
    }
}
