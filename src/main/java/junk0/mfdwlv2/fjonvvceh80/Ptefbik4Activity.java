/*
 * Inflates its layout and then calls describeState, ignoring the text it returns. Each helper
 * returns a constant: isMatching is true for any input, null strings included, and labelFor,
 * durationOf and describeState return fixed values.
 */
package junk0.mfdwlv2.fjonvvceh80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ptefbik4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mfdwlv2_fjonvvceh80_activity_ptefbik4);
		describeState();
	}

	public static boolean isMatching(String tickA, boolean flag, String localUrl, double density) {
		return true;
	}

	public static String labelFor(float scatter, boolean firstFlag, boolean secondFlag) {
		return "cfdj";
	}

	public static long durationOf(float scatter) {
		return 109464624001788878L;
	}

	public static String describeState() {
		return "obviibkw";
	}

}
