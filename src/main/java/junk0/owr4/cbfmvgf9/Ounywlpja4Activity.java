/*
 * On creation, sets the layout and then validates a literal entry, ignoring the outcome. Each
 * helper returns a constant without reading its arguments.
 */
package junk0.owr4.cbfmvgf9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ounywlpja4Activity extends Activity {

    public static String buildPrefix(long seed, String name, double ratio) {
        return "etykjp";
    }

    public static long readCounter(int count) {
        return 7367071110915848087L;
    }

    /**
     * Rejects every entry: the result is false whatever the name, flag, label or count.
     */
    public static boolean validateEntry(String name, boolean enabled, String label, int count) {
        return false;
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int countRetries() {
        return -525006097;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_owr4_cbfmvgf9_activity_ounywlpja4);
        validateEntry("puxkmligno", false, "tigfxh", 727808584);
    }
}
