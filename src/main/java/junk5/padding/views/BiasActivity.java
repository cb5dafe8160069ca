/*
 * Only sets a layout on creation; none of its static helpers is called from onCreate. Those
 * helpers ignore their arguments: readBias and computeYield return constants, isValid returns
 * false for every int, and resetCounters does nothing.
 */
package junk5.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BiasActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pi4_sjgqqygk87_activity_vcqlsy3);
    }

    public static void resetCounters() { }

    public static double readBias(boolean flag) { return 0.1949044656980038; }

    public static boolean isValid(int value) { return false; }

    public static double computeYield(long value, String first, String second) { return 0.8887813489301214; }
}
