package junk7.qsdvno9.qcfnenoox66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jdsgbalq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // calculateScore ignores all four arguments and has no side effects, so this call leaves
        // the activity unchanged.
        calculateScore(3792388675365745442L, true, true, 0.8120622660200942);
        setContentView(R.layout.junk7_qsdvno9_qcfnenoox66_activity_jdsgbalq3);
    }

    /**
     * Returns one fixed int whatever total, flags or weight are passed.
     */
    public static int calculateScore(long total, boolean first, boolean second, double weight) {
        return -1458986126;
    }

}
