/*
 * Calls applySettings when created and then inflates the layout. applySettings has an empty body,
 * and the other static helpers ignore their parameters and return constants. No state passes
 * between the helpers or into the activity.
 */
package junk9.sytpv4.ywxhdy88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fcwxiq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(true, "lrnfx", 0.2695194659419723);
        setContentView(R.layout.junk9_sytpv4_ywxhdy88_activity_fcwxiq1);
    }

    /**
     * Returns the same float for any amount, flag or factor.
     */
    public static float scaleValue(int amount, boolean flag, double factor){
        return 0.042441547f;
    }
    public static boolean isReady(long first, long second, long third, String label){
        return true;
    }
    public static void applySettings(boolean enabled, String name, double factor){
    }
    public static int countItems(float weight, long limit){
        return 453244407;
    }
}
