/*
 * ScreenFiveActivity sets a fixed layout when it is created. Each static helper ignores its
 * arguments and returns a hard-coded constant of its declared type. No helper reads or changes any
 * state, so call order does not matter.
 */
package junk2.knsb6.gytudjfcogjjl127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ScreenFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readFloat returns the same float for any tag, including null, so this call has no
        // bearing on the layout set next.
        readFloat("gedur");
        setContentView(R.layout.junk2_knsb6_gytudjfcogjjl127_activity_jkyocde5);
    }
    public static float readFloat(String tag) {
		return 0.11522257f;
	}
    public static double readDouble(float scale, float scale2, String tag) {
		return 0.10268191643357794;
	}
    public static String readLabel(float scale, int count) {
		return "pkrf";
	}
    public static String readText(String tag, long value, long timestamp, int count) {
		return "levggqopr";
	}
    public static long readLong(String tag, double ratio) {
		return 6466972217244859470L;
	}
}
