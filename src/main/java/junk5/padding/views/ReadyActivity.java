/*
 * Calls isReady before setting its layout; isReady returns true for any value and the result is
 * not checked, so creation always continues. computeWeight and computeRatio return constants, and
 * releaseLock is empty.
 */
package junk5.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.5885556383853044);
        setContentView(R.layout.junk5_pi4_sjgqqygk87_activity_agbtdklo6);
    }

    public static boolean isReady(double value) { return true; }

    public static void releaseLock() { }

    public static double computeWeight(int first, boolean flag, float factor, int second) { return 0.13041026512205878; }

    public static double computeRatio(float factor, double value) { return 0.35058242216989155; }
}
