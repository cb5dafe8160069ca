/*
 * An Android activity that calls getStamp, throws away its result, and then shows its layout; each
 * of its three static helpers returns one fixed number.
 */
package junk7.umj9.fjjameno28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qinlmg2Activity extends Activity {

    public static long getStamp(String text) {
        return 292938734073278113L;
    }

    public static long getSeed(int var) {
        return 8678697960848247487L;
    }

    /**
     * Returns the same int for any flags, seed or index.
     */
    public static int getIndex(boolean var, boolean flag2, long seed, int var4) {
        return 1646871594;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getStamp("lxgqsp");
    setContentView(R.layout.junk7_umj9_fjjameno28_activity_qinlmg2);
}

}
