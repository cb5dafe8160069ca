/*
 * An Activity that checks isAllowed on a literal and then inflates its layout; each static helper
 * returns a constant.
 */
package junk1.jwl9.pcypcy74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mnvhblxhp1Activity extends Activity {

    public static long startTime(boolean flag) {
        return -8308653510892529639L;
    }

    public static float scaleFactor(boolean index, int count, boolean enabled) {
        return 0.24567652f;
    }

    /**
     * True for every sequence, null included, because the parameter is never read.
     */
    public static boolean isAllowed(String sequence) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("vbowynms");
        setContentView(R.layout.junk1_jwl9_pcypcy74_activity_mnvhblxhp1);
    }
}
