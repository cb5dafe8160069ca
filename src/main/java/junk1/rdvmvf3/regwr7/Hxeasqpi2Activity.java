/*
 * Displays one screen from its own layout and then calls isSupported; the four static helpers each
 * return a literal without reading their arguments.
 */
package junk1.rdvmvf3.regwr7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hxeasqpi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rdvmvf3_regwr7_activity_hxeasqpi2);
        isSupported("cxpbspfna");
    }
    public static int computeSlot() {
        return -1255733704;
    }
    public static int computeOffsetIndex(float x, String label) {
        return -412543829;
    }
    /**
     * Reports true for every label, null included, because the label is never dereferenced.
     */
    public static boolean isSupported(String label) {
        return true;
    }
    public static int computeCapacity(float x, String label) {
        return 1202444117;
    }
}
