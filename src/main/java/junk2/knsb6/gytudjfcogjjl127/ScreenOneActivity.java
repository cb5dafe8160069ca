/*
 * ScreenOneActivity calls pickFloatValue on creation and then sets a fixed layout. Every static
 * helper returns a hard-coded value of its declared type whatever arguments it receives, so
 * results never vary between calls.
 */
package junk2.knsb6.gytudjfcogjjl127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ScreenOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickFloatValue(2933390692529238894L);
        setContentView(R.layout.junk2_knsb6_gytudjfcogjjl127_activity_fwpccua1);
    }
    public static long pickLongValue(boolean flag, double ratio, double threshold) {
		return -6792988195306407690L;
	}
    public static double pickDoubleValue(int count, boolean flag, double ratio, boolean enabled) {
		return 0.8502030227875285;
	}
    public static float pickFloatValue(long timestamp) {
		return 0.20862603f;
	}
}
