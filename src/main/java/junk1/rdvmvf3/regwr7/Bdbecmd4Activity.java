/*
 * Displays one screen from its own layout after a duration helper whose result is discarded; all
 * three helpers return literals and keep no state.
 */
package junk1.rdvmvf3.regwr7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bdbecmd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(false);
        setContentView(R.layout.junk1_rdvmvf3_regwr7_activity_bdbecmd4);
    }
    /**
     * The enabled flag does not change the duration returned.
     */
    public static long computeDuration(boolean enabled) {
        return -703743075796894455L;
    }
    public static String describeKind() {
        return "vgyeuspj";
    }
    public static double computeFraction() {
        return 0.996854957058162;
    }
}
