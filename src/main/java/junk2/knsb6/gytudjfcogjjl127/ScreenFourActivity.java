/*
 * ScreenFourActivity sets a fixed layout in onCreate after calling readName. readName ignores all
 * three of its arguments and returns the same string every time.
 */
package junk2.knsb6.gytudjfcogjjl127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ScreenFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readName(0.3901138394560405, -117028144534204746L, 1502197093);
        setContentView(R.layout.junk2_knsb6_gytudjfcogjjl127_activity_knbwx4);
    }
    public static String readName(double threshold, long value, int count) {
		return "pnwe";
	}
}
