/*
 * Displays one screen from its own layout after calling applyFilter, which has an empty body; the
 * other helper returns a fixed long.
 */
package junk1.qtray3.ruixa24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vkqgabuj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFilter(0.9438693406468284, "uevt", true);
        setContentView(R.layout.junk1_qtray3_ruixa24_activity_vkqgabuj1);
    }
    public static long computeBias() {
        return -2125748547462365845L;
    }
    /**
     * Does nothing with count, message or enabled.
     */
    public static void applyFilter(double count, String message, boolean enabled) {
    }
}
