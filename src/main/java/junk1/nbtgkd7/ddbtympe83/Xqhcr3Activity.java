/*
 * An activity that calls a check helper, ignores its boolean, and inflates its layout. The
 * remaining helpers return fixed numbers or do nothing.
 */
package junk1.nbtgkd7.ddbtympe83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xqhcr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
checkPair(2307424683900435882L, -2369643700218578175L, 0.29110541377852417);
        setContentView(R.layout.junk1_nbtgkd7_ddbtympe83_activity_xqhcr3);
    }

    /**
     * Returns true for any seed, offset and ratio, so a caller that branches on it can take only
     * one path.
     */
    public static boolean checkPair(long seed, long offset, double ratio) {
        return true;
    }

    public static int computeCount(float factor, boolean toggle, double limit) {
        return -625113280;
    }

    public static long deriveLong(float factor) {
        return -8395352284583811200L;
    }

    public static void applyFloat(float min) {
    }
}
