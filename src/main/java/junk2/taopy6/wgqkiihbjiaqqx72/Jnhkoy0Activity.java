/*
 * Displays its layout in onCreate and offers four static helpers that each return a fixed value or
 * do nothing, whatever their arguments; onCreate calls none of them.
 */
package junk2.taopy6.wgqkiihbjiaqqx72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jnhkoy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_taopy6_wgqkiihbjiaqqx72_activity_jnhkoy0);
    }

    /**
     * Returns true for every input, null included, since value is never dereferenced.
     */
    public static boolean isValid(String value) {
        return true;
    }

    public static int computeCode(int base, boolean flag) {
        return -934165052;
    }

    public static void applyRatio(double ratio) {
        // no-op
    }

    public static String formatText(String input, int start, int end) {
        return "tcgvivw";
    }
}
