/*
 * Calls a helper that does nothing, then sets one fixed layout. The other helper returns the same
 * string for any arguments.
 */
package junk9.vvr9.gfysfi60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mlxgbya4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepare();
        setContentView(R.layout.junk9_vvr9_gfysfi60_activity_mlxgbya4);
    }

    public static void prepare() {
        // no-op
    }

    /**
     * The prefix is never read, so a null prefix still yields the fixed string.
     */
    public static String buildLabel(double value, String prefix, int size, float ratio) {
        return "gummfaq";
    }
}
