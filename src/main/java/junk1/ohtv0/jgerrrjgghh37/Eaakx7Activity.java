/*
 * Displays one screen from its own layout; before inflating it, onCreate calls a weight helper
 * that returns a fixed float and shares no state.
 */
package junk1.ohtv0.jgerrrjgghh37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eaakx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-1083038652, -7361403573839508485L, 0.6059066F, "cossgtsra");
        setContentView(R.layout.junk1_ohtv0_jgerrrjgghh37_activity_eaakx7);
    }
    /**
     * The body is empty, so neither i nor label is read or stored.
     */
    public static void resetState(int i, String label) {
    }
    public static float computeWeight(int j, long offset, float x, String label) {
        return 0.7068368F;
    }
}
