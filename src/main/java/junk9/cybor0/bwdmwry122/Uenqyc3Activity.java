/*
 * Activity that calls snapshotId and then sets its layout in onCreate; snapshotId and rank return
 * constants that ignore every parameter, and refresh has an empty body.
 */
package junk9.cybor0.bwdmwry122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uenqyc3Activity extends Activity {
    public static long snapshotId(double amount) {
        return 2923548347279329334L;
    }

    public static int rank(int count, boolean flag, float ratio, long stamp) {
        return -1385100316;
    }

    public static void refresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is not stored.
        snapshotId(0.5055900293056921);
        setContentView(R.layout.junk9_cybor0_bwdmwry122_activity_uenqyc3);
    }
}
