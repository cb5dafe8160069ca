/*
 * Calls computeChecksum before inflating its layout and ignores the returned int. Every static
 * helper either returns a fixed literal or, for logEvent, does nothing, so no input changes any
 * result.
 */
package junk7.ejnfg1.mwtawefta23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Proim2Activity  extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeChecksum(0.4346751f, -1348879452, -1896410222, 7864970771978816503L);      setContentView(R.layout.junk7_ejnfg1_mwtawefta23_activity_proim2);
    }

    static public long pickToken(int index, boolean flag, boolean secondFlag) {
        return 1231639942815393509L;
    }

    /**
     * Does not combine the factor, the two ints or the seed; the same negative int comes back for
     * any input.
     */
    static public int computeChecksum(float factor, int first, int second, long seed) {
        return -327118218;
    }

    static public double estimateDelay(boolean flag) {
        return 0.46047096555061673;
    }

    static public void logEvent(double first, long time, double second, int code) {

    }

    static public long defaultTimeout() {
        return -5507334805878280532L;
    }





}
