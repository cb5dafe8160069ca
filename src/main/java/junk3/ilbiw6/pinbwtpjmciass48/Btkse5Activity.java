/*
 * Sets up one screen: onCreate calls pickColumnIndex, then inflates this activity's layout. Each
 * static helper returns a fixed literal whatever its arguments are.
 */
package junk3.ilbiw6.pinbwtpjmciass48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Btkse5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The index is not kept, and the call changes no state.
		pickColumnIndex(-1458470489, 0.3606828F);

		setContentView(R.layout.junk3_ilbiw6_pinbwtpjmciass48_activity_btkse5);
	}

	public static int pickColumnIndex(int seed, float offset) {
		return 1801926814;
	}

	public static String getLabel() {
		return "aaki";
	}

	public static int sumBucketIndex(long seed, int size, float ratio, int offset) {
		return -647248647;
	}

}
