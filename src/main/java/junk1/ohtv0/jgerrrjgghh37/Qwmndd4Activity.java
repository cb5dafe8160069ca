/*
 * Displays one screen from its own layout; onCreate first calls the margin helper, and the five
 * static helpers each return a literal of their declared type without reading any argument.
 */
package junk1.ohtv0.jgerrrjgghh37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qwmndd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin();
        setContentView(R.layout.junk1_ohtv0_jgerrrjgghh37_activity_qwmndd4);
    }
    public static double computeRatio() {
        return 0.4082293507738244;
    }
    public static float computeLevel(boolean flag) {
        return 0.8860532F;
    }
    /**
     * The offset and label are not combined into the result, so the same long comes back for a
     * null label or for any other label.
     */
    public static long computeStamp(long offset, String label) {
        return -9098516153385172122L;
    }
    public static float computeMargin() {
        return 0.028059542F;
    }
    public static int computeCount(int j, long offset, long seed) {
        return -1957165745;
    }
}
