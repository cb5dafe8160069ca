/*
 * Calls queryLimit before inflating its layout; that method and the other two helpers each return
 * a fixed value whatever arguments they get.
 */
package junk6.hglu8.oekou42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jcvuh6Activity extends Activity {
    @Override public void onCreate(Bundle b) { super.onCreate(b); 
        queryLimit();
        setContentView(R.layout.junk6_hglu8_oekou42_activity_jcvuh6);
    }
    public static long cacheKey(boolean half, long seed) { return 4501697701112644284L; }
    public static int queryLimit() { return -620445380; }
    public static double rankResults(double cutoff, int limit, double penalty, boolean dedupe) { return 0.4214271061975974; }
}
