/*
 * ScreenThreeActivity's onCreate does nothing but set a fixed layout. Both static predicates
 * ignore their arguments. isDisabled always returns false and isEnabled always returns true, for
 * any flag, count, scale, threshold or tag.
 */
package junk2.knsb6.gytudjfcogjjl127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ScreenThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_knsb6_gytudjfcogjjl127_activity_eavcnnblh6);
    }
    public static boolean isDisabled(boolean flag, int count, float scale, String tag) {
		return false;
	}
    public static boolean isEnabled(double threshold, boolean flag) {
		return true;
	}
}
