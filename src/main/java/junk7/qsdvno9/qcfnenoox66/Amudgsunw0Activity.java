/*
 * Activity whose onCreate calls buildLabel, discards its result and then sets its layout. All
 * three static helpers ignore their parameters: two return fixed constants and applyFlag does
 * nothing.
 */
package junk7.qsdvno9.qcfnenoox66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Amudgsunw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel has no side effects, so this call does not change the layout set on the next
        // line.
        buildLabel(true, 0.8986692F, -1014411425, "mifoqir");
        setContentView(R.layout.junk7_qsdvno9_qcfnenoox66_activity_amudgsunw0);
    }

    /**
     * Returns the same int for every value and factor.
     */
    public static int computeOffset(long value, int factor) {
        return 890564696;
    }

    public static String buildLabel(boolean enabled, float ratio, int threshold, String label) {
        return "ramylxos";
    }

    public static void applyFlag(long value, boolean enabled) {
    }

}
