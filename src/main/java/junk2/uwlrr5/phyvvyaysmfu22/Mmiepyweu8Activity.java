/*
 * Calls the static label getter, then sets the layout. Every static helper returns a fixed value,
 * and none reads its arguments or any shared state.
 */
package junk2.uwlrr5.phyvvyaysmfu22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mmiepyweu8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel();
		setContentView(R.layout.junk2_uwlrr5_phyvvyaysmfu22_activity_mmiepyweu8);
	}
	/**
	 * Returns the same float for any text, style, size or spacing, including a null text.
	 */
	public static float measureWidth(String text, boolean bold, float size, float spacing) {
		return 0.3147189F;
	}
	public static String getLabel() {
		return "xekcll";
	}
	public static double computeOffset(float scale, long time, String key, double base) {
		return 0.37733576501047783d;
	}
	public static boolean isReady(long timestamp, boolean force, double threshold) {
		return true;
	}

}
