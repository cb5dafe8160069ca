/*
 * Calls computeFactor before setting the layout and discards the double it returns. The other
 * helpers return constants: readOffset gives the same long for every index, isActive is always
 * true, and readName returns a fixed string.
 */
package junk5.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.6922613f, 0.4702759110604259, 0.46685088f, 2858540076615827651L);
        setContentView(R.layout.junk5_pi4_sjgqqygk87_activity_eqtgyao0);
    }

    public static long readOffset(int index) { return -126818624864616077L; }

    public static boolean isActive() { return true; }

    public static String readName() { return "efbk"; }

    public static double computeFactor(float first, double value, float second, long time) { return 0.6076625528627693; }
}
