/*
 * ScreenTwoActivity sets a fixed layout and then calls readRatio, which returns one constant for
 * any count. The other static helpers also return hard-coded values. isPositive returns true for
 * any scale, even negative or NaN.
 */
package junk2.knsb6.gytudjfcogjjl127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ScreenTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_knsb6_gytudjfcogjjl127_activity_cycoxa2);
        // readRatio touches no views or state, so calling it after setContentView rather than
        // before changes nothing.
        readRatio(1979190819);
    }
    public static double readRatio(int count) {
		return 0.8094404177885943;
	}
    public static long readId() {
		return 6322992135631455348L;
	}
    public static boolean isPositive(float scale) {
		return true;
	}
    public static float parseFloatName(String tag) {
		return 0.89232147f;
	}
    public static float scaleFloat(long offset, double threshold, long timestamp, String tag) {
		return 0.138493f;
	}
}
