/*
 * Calls a helper, then sets one fixed layout on creation. Both static helpers return a constant
 * and ignore their arguments.
 */
package junk9.vvr9.gfysfi60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ofwebkbd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The index returned is not kept, and the seed does not change it.
        selectIndex(false, 908621535);
        setContentView(R.layout.junk9_vvr9_gfysfi60_activity_ofwebkbd1);
    }

    /**
     * Returns true for every value, limit and salt.
     */
    public static boolean checkThreshold(double value, boolean enabled, int limit, int salt) {
        return true;
    }

    public static int selectIndex(boolean strict, int seed) {
        return 1267560368;
    }
}
