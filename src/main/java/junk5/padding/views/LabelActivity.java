/*
 * Calls formatLabel on creation, ahead of the layout, and drops the string it returns.
 * formatLabel, computeStamp and computeMargin each return a constant independent of their
 * arguments, and prepareQueue has an empty body.
 */
package junk5.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.1842676414761144);
        setContentView(R.layout.junk5_pi4_sjgqqygk87_activity_ebixicoj4);
    }

    public static void prepareQueue() { }

    public static long computeStamp(long first, double value, long second) { return -6382246145189856979L; }

    public static String formatLabel(double value) { return "yhoo"; }

    public static double computeMargin(float factor, long value) { return 0.5009353288176792; }
}
