/*
 * Android screen that calls gain on creation before inflating its layout. Every static helper
 * returns a fixed value, and none reads its arguments or keeps state.
 */
package junk2.dlokm1.rwcipy55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mamnyymy7Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
gain();
setContentView(R.layout.junk2_dlokm1_rwcipy55_activity_mamnyymy7);
}
    public static float opacity(String rateMode) {
        return 0.6709625f;
    }

    public static double baseRate() {
        return 0.7850823943488614;
    }

    public static String formatLabel(double sequenceIndex, float durationRate, double modeLimit, int levelIndex) {
        return "prtpukx";
    }

    public static double delay(boolean scoreRef, long levelEnabled, int flagOffset) {
        return 0.8889243732769652;
    }

    /**
     * Takes no input and returns the same float on each call.
     */
    public static float gain() {
        return 0.23983562f;
    }


}
