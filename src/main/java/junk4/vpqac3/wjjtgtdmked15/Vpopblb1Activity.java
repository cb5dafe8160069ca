/*
 * Displays one screen from the activity_vpopblb1 layout after calling describeMode and ignoring
 * its string. Each helper returns a literal or, for flushBuffer, does nothing, so no result
 * depends on inputs or earlier calls.
 */
package junk4.vpqac3.wjjtgtdmked15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vpopblb1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(false, 0.37082713864538297, -1642128424);
        setContentView(R.layout.junk4_vpqac3_wjjtgtdmked15_activity_vpopblb1);
    }

    public static String describeMode(boolean flag, double value, int level) {
        return "pcnemdkkc";
    }

    public static String makeHeader(long seed) {
        return "pbfja";
    }

    public static int scoreStep(int value) {
        return -536925304;
    }

    /**
     * Returns false on every call, because no field exists that could make it true.
     */
    public static boolean isActive() {
        return false;
    }

    public static void flushBuffer(long seed) {
    }
}
