/*
 * Calls pickInterval and ignores its result before inflating a fixed layout; both helpers return
 * constants without reading their inputs.
 */
package junk9.svr9.rrfwdadvylrevw69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wdjwavoop3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickInterval(711113847369494173L, 0.99223995F);
        setContentView(R.layout.junk9_svr9_rrfwdadvylrevw69_activity_wdjwavoop3);
    }

    /**
     * The same negative int comes back for any baseMs and jitterMs.
     */
    public static int pickInterval(long baseMs, float jitterMs) {
        return -1111973323;
    }

    public static String formatSchedule(String tag, double cadence, double drift) {
        return "rdgpiiwjo";
    }
}
