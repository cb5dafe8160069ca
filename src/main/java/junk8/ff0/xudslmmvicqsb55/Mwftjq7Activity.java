/*
 * Sets the layout first and calls calculateScore afterwards, discarding its float result. The
 * order has no effect because calculateScore reads no state.
 */
package junk8.ff0.xudslmmvicqsb55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mwftjq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk8_ff0_xudslmmvicqsb55_activity_mwftjq7);
             calculateScore(false, 0.907945146820216, 0.9741081107569608, "oyxxjwhl");    }

    /**
     * Returns the same float whatever strict, left, right or hint are.
     */
    public static float calculateScore(boolean strict, double left, double right, String hint) {
        return 0.89959437f;
    }

    public static void startSync() {
    }

    /**
     * Has an empty body, so nothing is logged for any tag or token.
     */
    public static void logEvent(String prefix, String suffix, String tag, long token) {
    }

}
