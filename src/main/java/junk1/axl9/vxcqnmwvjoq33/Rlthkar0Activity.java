/*
 * Calls resetState before setting its layout on creation; the class has no fields, so there is no
 * state to reset, and the other helpers return constants.
 */
package junk1.axl9.vxcqnmwvjoq33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rlthkar0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetState();
        setContentView(R.layout.junk1_axl9_vxcqnmwvjoq33_activity_rlthkar0);
    }

    public static int countMatches(String text, int limit, boolean base){return -1044946585;}
    public static long stampEntry(boolean range, String window, boolean segments, boolean tags){return -5561633319744838270l;}
    public static void resetState(){}
    public static boolean isReady(boolean enabled){return true;}
    /**
     * Returns one fixed int for any seed, offset or range, so the checksum never reflects its
     * inputs.
     */
    public static int computeChecksum(int seed, long offset, String range){return -1198988000;}
}
