/*
 * Activity that sets its layout first and then calls describeState, discarding the result. All
 * three static helpers ignore their parameters and return fixed values.
 */
package junk7.qsdvno9.qcfnenoox66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jyjsnpnej4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qsdvno9_qcfnenoox66_activity_jyjsnpnej4);
        // Calling this after setContentView has the same effect as calling it before, because
        // describeState only returns a constant.
        describeState();
    }

    public static String describeState() {
        return "pfg";
    }

    /**
     * Returns false for every id and priority.
     */
    public static boolean isReady(long id, int priority) {
        return false;
    }

    public static double measureRatio(boolean active, boolean urgent, float ratio, float limit) {
        return 0.2892599896146737;
    }

}
