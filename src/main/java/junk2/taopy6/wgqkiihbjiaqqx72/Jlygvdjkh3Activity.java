/*
 * Shows one screen from its layout resource, then calls applyConfig with fixed arguments; neither
 * static helper reads its arguments or keeps state.
 */
package junk2.taopy6.wgqkiihbjiaqqx72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jlygvdjkh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_taopy6_wgqkiihbjiaqqx72_activity_jlygvdjkh3);
        // Runs after setContentView, so the layout is already attached, and the call changes
        // nothing because applyConfig's body is empty.
        applyConfig(false, 6411527253549080873L, 0.1923204758532573, 635131261);
    }

    public static void applyConfig(boolean disabled, long seed, double ratio, int count) {
        // no-op
    }

    /**
     * Returns the same literal on every call.
     */
    public static String loadLabel() {
        return "rinaorjntx";
    }
}
