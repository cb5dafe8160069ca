/*
 * Activity that calls isAllowed and then inflates its layout; packFlags returns a fixed long
 * however its two ints and its flag are set.
 */
package junk5.ahqr5.vmlwuqeqsda92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Riaxkdbo6Activity extends Activity {

    public static long packFlags(int first, int second, boolean flag) {
        return -699183834022169667L;
    }

    /**
     * Returns false for every input, so no combination of arguments is ever allowed.
     */
    public static boolean isAllowed(int number, float factor, String text, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed( 513295427, 0.7152F, "dwsgrbxx", false);

        setContentView(R.layout.junk5_ahqr5_vmlwuqeqsda92_activity_riaxkdbo6);
    }
}
