/*
 * Sets up a screen from its layout after calling buildLabel, whose returned string is not kept.
 * Both static helpers ignore their parameters and return literals.
 */
package junk6.gfyl9.fcefunepf135;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mpexdtyv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.7238544F, -747422572358459993L);
        setContentView(R.layout.junk6_gfyl9_fcefunepf135_activity_mpexdtyv1);
    }

    public static String buildLabel(float output, long step_levels) {
        return "amqhcaewq";
    }

    /**
     * Returns one fixed int, so callers get the same index for any combination of arguments.
     */
    public static int computeIndex(float output, float imports, float inputs, long imports_level) {
        return -220463734;
    }
}
