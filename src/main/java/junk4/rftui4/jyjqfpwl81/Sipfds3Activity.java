/*
 * Activity that sets its layout in onCreate and then calls scaleTicks. Its five static helpers
 * share no state: each returns one constant String, int or long whatever arguments it receives.
 */
package junk4.rftui4.jyjqfpwl81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sipfds3Activity extends Activity {

    public static String describeMode(double ratio, boolean flag) {
        return "tehwekr";
    }

    public static int mixHash(double ratio, long start, long end) {
        return -1666874137;
    }

    public static String buildKey(int number, float factor, String text) {
        return "iltnctcqcd";
    }

    /**
     * None of the four parameters is read, so the result is the same for any input, negative
     * numbers included.
     */
    public static long scaleTicks(int number, float first, float second, int otherNumber) {
        return 610400994766970130L;
    }

    public static long baseTicks() {
        return 2574258733128196450L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_rftui4_jyjqfpwl81_activity_sipfds3);
        // Called after the layout is inflated, and its long result is not kept.
        scaleTicks( -1314323348, 0.75720906F, 0.4126507F, -788101845);
    }
}
