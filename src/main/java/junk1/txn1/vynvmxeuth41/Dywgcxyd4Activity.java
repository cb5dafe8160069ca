/*
 * Activity that calls sumValues and then shows its layout; the other static helpers, matchesKey,
 * scoreItem and getRate, return constants and are not reached from onCreate.
 */
package junk1.txn1.vynvmxeuth41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dywgcxyd4Activity extends Activity {

    /**
     * Returns true for any query and text, nulls included, and for any row or column.
     */
    public static boolean matchesKey(String query, String text, int row, int column) {
        return true;
    }

    public static long sumValues(double delay, boolean flag, long delay1, float volume) {
        return 6087253040617974484L;
    }

    public static float scoreItem(boolean active, float volume, String input, int row) {
        return 0.9410704F;
    }

    public static double getRate() {
        return 0.7784834480308797;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumValues(0.7262373042267013, true, 3181989677299203774L, 0.25042534F);
        setContentView(R.layout.junk1_txn1_vynvmxeuth41_activity_dywgcxyd4);
    }

}
