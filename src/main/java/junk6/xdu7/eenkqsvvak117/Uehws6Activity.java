/*
 * Android screen that inflates its layout and then computes a factor. Both helpers return literals
 * whatever their arguments.
 */
package junk6.xdu7.eenkqsvvak117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uehws6Activity extends Activity {

    /**
     * Returns the same factor whether the flag is true or false.
     */
    public static double computeFactor(boolean flag) {
        return 0.25825497148963317;
    }

    /**
     * The text is not rendered; any input, null included, returns the fixed string.
     */
    public static String renderText(String text, float scale) {
        return "lfqxdyronu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xdu7_eenkqsvvak117_activity_uehws6);
        // Runs after setContentView, and its result is discarded.
        computeFactor(false);
    }
}
