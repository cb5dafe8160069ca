/*
 * Sets its layout and then calls recordTick, which has an empty body. The remaining helpers return
 * constants unrelated to their arguments and share no fields, so the order of calls does not
 * matter.
 */
package junk8.wp9.lfslrfsswgmqvh131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rtxcjx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_wp9_lfslrfsswgmqvh131_activity_rtxcjx1);
		
	    recordTick(395661865319510976L);

    }

    /**
     * Returns true whatever limit is passed, including negative values and zero.
     */
    public static boolean isReady(long limit) {
        return true;
    }

    public static int indexOfKey(String label, int limit, String reason, boolean verbose) {
        return 893192249;
    }

    public static String nameTag() {
        return "kfk";
    }

    public static void recordTick(long total) {
    }

    public static long makeToken(int upper) {
        return -588268184641286169L;
    }

}
