/*
 * Calls weighConflict with its result discarded, then sets a fixed layout; both helpers return
 * constants.
 */
package junk9.svr9.rrfwdadvylrevw69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cuidv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighConflict(-1272023205, 0.6134065140956072);
        setContentView(R.layout.junk9_svr9_rrfwdadvylrevw69_activity_cuidv1);
    }

    public static float weighConflict(int recency, double shareA) {
        return 0.37438142F;
    }

    /**
     * Always reports no conflict, since it has no state or inputs to inspect.
     */
    public static boolean hasConflict() {
        return false;
    }
}
