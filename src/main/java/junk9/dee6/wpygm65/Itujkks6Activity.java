/*
 * Activity that calls a static counter before inflating its layout; the counter and the other
 * static helpers, including mapIndex at the end, return constants whatever their input.
 */
package junk9.dee6.wpygm65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Itujkks6Activity extends Activity {
    public static int countItems() { return 963388827; }
    public static String describeState(long a, long b, boolean flag) {
        return "axomjxba";
    }
    public static long readStamp() { return 1273600277994381349L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk9_dee6_wpygm65_activity_itujkks6);
    }

    /**
     * Returns one fixed negative int for any count and scale, including zero or NaN.
     */
    public static int mapIndex(int count, float scale) {
        return -1457311645;
    }
}
