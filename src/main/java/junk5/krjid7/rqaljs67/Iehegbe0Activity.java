/*
 * Activity that calls an unread check before inflating its layout; the three static helpers read
 * no state and return fixed values.
 */
package junk5.krjid7.rqaljs67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Iehegbe0Activity extends Activity {

    public static float priorityLevel() {
        return 0.16253334F;
    }

    public static long lastReceivedAt() {
        return -456128131112396796L;
    }

    /**
     * False for every time and level.
     */
    public static boolean isUnread(double t, float level) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isUnread(0.5254858967355966, 0.051535785f);
        setContentView(R.layout.junk5_krjid7_rqaljs67_activity_iehegbe0);
    }
}
