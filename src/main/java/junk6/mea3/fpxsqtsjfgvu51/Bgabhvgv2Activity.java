/*
 * storeRecord and flushBuffers have empty bodies, so the storeRecord call in onCreate keeps
 * nothing and onCreate's only lasting effect is inflating the layout. The other helpers return
 * constants regardless of arguments.
 */
package junk6.mea3.fpxsqtsjfgvu51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bgabhvgv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeRecord(-3130680170149066632L, 7757460485946981926L);
        setContentView(R.layout.junk6_mea3_fpxsqtsjfgvu51_activity_bgabhvgv2);
    }

    public static int computeSize(float scale, float step_width) {
        return 214200592;
    }

    public static void flushBuffers() {
    }

    public static void storeRecord(long a, long val) {
    }

    public static double computeBlend(boolean buffer, long total, long offset) {
        return 0.9670892468605256;
    }

    /**
     * Returns the same string literal for every level, flag and spacing.
     */
    public static String formatSummary(double level, boolean summary, double spacing) {
        return "crhlomcty";
    }
}
