/*
 * Shows a single screen from a fixed layout resource. Before inflating it, onCreate makes one
 * static call and throws away its boolean result.
 */
package junk0.jrfd7.wtxbbilq39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bpialfbf5Activity extends Activity {

    /**
     * Returns true for every input; first, second and ratio are never read, so no caller can get
     * false.
     */
    public static boolean checkThreshold(int first, int second, double ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(47116906, 1565481071, 0.4252444600024228);
        setContentView(R.layout.junk0_jrfd7_wtxbbilq39_activity_bpialfbf5);
    }
}
