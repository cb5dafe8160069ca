/*
 * Inflates one layout when the activity is created. formatCode and calcFactor return constants
 * that ignore their parameters. formatCode is called first and its result is discarded.
 */
package junk2.eqmh5.fyuhrqqcaynif122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eveslpntf6Activity extends Activity {
    public static String formatCode(String text, boolean flag, long seed) {
        return "jemmja";
    }

    public static float calcFactor(int index, String name, int count) {
        return 0.25664836F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        formatCode("uwjiqdoigo", true, 6161650431752123884L);
        // The layout is inflated after formatCode returns, and that call leaves no state behind.
        setContentView(R.layout.junk2_eqmh5_fyuhrqqcaynif122_activity_eveslpntf6);
    }
}
