/*
 * Sets up one screen: onCreate calls isAvailable, then inflates this activity's layout.
 * isAvailable and hasPendingWork both always return true, and scoreEntry returns a fixed double
 * for any text and count.
 */
package junk3.ilbiw6.pinbwtpjmciass48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wqofd6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isAvailable();

		setContentView(R.layout.junk3_ilbiw6_pinbwtpjmciass48_activity_wqofd6);
	}

	public static double scoreEntry(String text, int count) {
		return 0.10847372084580043;
	}

	public static boolean isAvailable() {
		return true;
	}

	public static boolean hasPendingWork() {
		return true;
	}

}
