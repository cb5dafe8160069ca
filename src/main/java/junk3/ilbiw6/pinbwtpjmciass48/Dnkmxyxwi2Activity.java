/*
 * Sets up one screen: onCreate calls pickRowIndex, which ignores seed and bias and returns a fixed
 * int, then inflates this activity's layout.
 */
package junk3.ilbiw6.pinbwtpjmciass48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dnkmxyxwi2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		pickRowIndex(-248415688, 0.8169242F);

		setContentView(R.layout.junk3_ilbiw6_pinbwtpjmciass48_activity_dnkmxyxwi2);
	}

	public static int pickRowIndex(int seed, float bias) {
		return 286642278;
	}

}
