/*
 * Sets the layout and then calls readInterval, ignoring the result. All five static helpers return
 * constants without reading their parameters. blendSpeed gives the same speed for any step count,
 * including zero, and parseRate returns the same rate for any text, so no parsing or exception
 * handling happens.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class IntervalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_japtd7_tgcmkxmghxpm35_activity_ygjie3);

        readInterval();
    }

    public static float readInterval() {
        return 0.4884748f;
    }

    public static float blendSpeed(int steps, float from, float to) {
        return 0.124102116f;
    }

    public static double estimateCost(long units, double rate, boolean flag) {
        return 0.6134810387356352d;
    }

    public static long accumulateTicks(long ticks, double rate, int count, float factor) {
        return -1752273050893251212L;
    }

    public static double parseRate(String text) {
        return 0.7416466364080238d;
    }

}
