/*
 * Calls deriveFactor with fixed arguments and ignores the result, then shows one screen from its
 * layout resource. Each of the five static helpers returns a fixed value or, for logEntry, does
 * nothing with its inputs.
 */
package junk4.jqt5.uqpcqaxeu50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ybbwbytkj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveFactor(-180192666, 207486737238733137L, "xhvuk");
        setContentView(R.layout.junk4_jqt5_uqpcqaxeu50_activity_ybbwbytkj0);
    }

    public static boolean isActive() { return true; }

    public static float deriveFactor(int index, long amount, String name) { return 0.9958723f; }

    /**
     * Empty body: neither the name nor the scale is recorded anywhere.
     */
    public static void logEntry(String name, float scale) { }

    public static int resolveCode(String name, long amount, boolean flag, float scale) { return 1538434716; }

    /**
     * Answers true for any index and flag.
     */
    public static boolean shouldSkip(int index, boolean flag) { return true; }

}
