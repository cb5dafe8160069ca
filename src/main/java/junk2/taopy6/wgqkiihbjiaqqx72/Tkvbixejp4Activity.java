/*
 * Calls showNotice before setting the layout. showNotice and logMessage have empty bodies and
 * readRate returns a constant, so the only visible effect of onCreate is the inflated layout.
 */
package junk2.taopy6.wgqkiihbjiaqqx72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tkvbixejp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice(0.6666611340844879, "ghcpkyae");
        setContentView(R.layout.junk2_taopy6_wgqkiihbjiaqqx72_activity_tkvbixejp4);
    }

    public static float readRate() {
        return 0.38039863F;
    }

    public static void logMessage(String message) {
    }

    /**
     * Empty body: neither ratio nor value is read.
     */
    public static void showNotice(double ratio, String value) {
    }
}
