/*
 * Shows one screen from its layout resource. The static checks next to it return fixed answers and
 * never look at their arguments. For example, isValid gives false and isEnabled gives true for any
 * input.
 */
package junk4.hlsgll6.xodbcandrm144;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jaybww4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hlsgll6_xodbcandrm144_activity_jaybww4);
    }

    public static boolean isReady() { return true; }

    public static boolean isValid(double ratio, float scale, long amount) { return false; }

    public static boolean isEnabled(float scale) { return true; }

    public static int pickIndex(int index, String name, double ratio) { return -1674787575; }

    /**
     * Gives one long for every input, so any two inputs produce equal results.
     */
    public static long mixHash(long value) { return 8476703732595250589L; }

}
