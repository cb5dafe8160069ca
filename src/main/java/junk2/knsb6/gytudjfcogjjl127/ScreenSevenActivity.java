/*
 * ScreenSevenActivity calls computeInt before installing a fixed layout in onCreate. The four
 * static helpers hold no state and return constants regardless of input. checkFlag and isReady
 * always yield false.
 */
package junk2.knsb6.gytudjfcogjjl127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ScreenSevenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument values make no difference, because computeInt returns the same int for any
        // input.
        computeInt(5382157018231303150L, 1989970078, true, -1571737232);
        setContentView(R.layout.junk2_knsb6_gytudjfcogjjl127_activity_nccbnca7);
    }
    public static int computeInt(long value, int count, boolean flag, int count2) {
		return -1800257659;
	}
    public static boolean checkFlag(float scale, int count, int count2) {
		return false;
	}
    public static float computeFloat(double threshold) {
		return 0.051676333f;
	}
    public static boolean isReady() {
		return false;
	}
}
