/*
 * Activity that sets its layout in onCreate after calling a static boolean helper and discarding
 * the answer. All four helpers return fixed constants for any input, so passing different flags
 * changes nothing.
 */
package junk2.kgg5.bphmxqho17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bvmxfjobu3Activity extends Activity {

    public static long sumCost(boolean entryCost, boolean codeWeight) {
        return -4574334079523313174L;
    }

    public static boolean isActive(boolean entryFlags) {
        return false;
    }

    public static boolean flagDirty(boolean codeCount) {
        return false;
    }

    public static int countItems(int entryValue) {
        return -300233182;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagDirty(false);
        setContentView(R.layout.junk2_kgg5_bphmxqho17_activity_bvmxfjobu3);
    }
}
