/*
 * Shows one screen and then calls a static helper whose fixed long result is dropped. Each of the
 * three helpers ignores its arguments and returns a constant.
 */
package junk4.hlsgll6.xodbcandrm144;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jjcsv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hlsgll6_xodbcandrm144_activity_jjcsv1);
        // Runs after setContentView, but it touches no view, so its position relative to the
        // layout does not matter.
        computeDuration(true, "anipxltask");
    }

    public static int countItems(int count, long amount, String name, int index) { return 626607946; }

    public static long computeDuration(boolean flag, String name) { return 3898530074691433259L; }

    public static long sumTotals(int first, int second, int third, long total) { return -5907956844476584134L; }

}
