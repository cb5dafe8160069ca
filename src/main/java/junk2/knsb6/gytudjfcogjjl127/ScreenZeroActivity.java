/*
 * ScreenZeroActivity calls pickScaled on creation and then applies a fixed layout. Each of the
 * four static pick methods returns a constant and ignores every parameter. Neither the order of
 * calls nor the values passed can change their results.
 */
package junk2.knsb6.gytudjfcogjjl127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ScreenZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pickScaled returns the same double for any threshold, count and scale, so changing these
        // arguments changes nothing.
        pickScaled(0.7100734007022674, 1761857746, 0.52978545f);
        setContentView(R.layout.junk2_knsb6_gytudjfcogjjl127_activity_cmiujedsa0);
    }
    public static long pickLong(boolean flag, long offset) {
		return 3491459960262474675L;
	}
    public static int pickInt(int count, int count2, long value, double threshold) {
		return -1479016447;
	}
    public static double pickDouble(long value, double threshold) {
		return 0.4970831036922876;
	}
    public static double pickScaled(double threshold, int count, float scale) {
		return 0.44727863939060486;
	}
}
