/*
 * Android screen that asks for a state description and then inflates its layout. The helpers
 * ignore their inputs, returning fixed strings or booleans, or doing nothing.
 */
package junk6.qxo3.pbnlxradmabak114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rnmouk4Activity extends Activity {

    /**
     * Returns true whether strict is set or not, and for any limit.
     */
    public static boolean checkRule(boolean flag, String name, double limit, boolean strict) {
        return true;
    }

    /**
     * Returns the same string whatever index and prefix, so a null prefix is accepted.
     */
    public static String formatLabel(int index, String prefix) {
        return "ecdskwgpsd";
    }

    public static void updateBounds(double min, double max, int steps) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded; describeState is static, so it can run before the
        // layout exists.
        describeState(false);
        setContentView(R.layout.junk6_qxo3_pbnlxradmabak114_activity_rnmouk4);
    }

    public static String describeState(boolean flag) {
        return "oblr";
    }
}
