/*
 * Calls weightValue, discards the constant it returns, then sets the layout.
 */
package junk0.dxsk7.lstqmesommx117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oboxfmae4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightValue();
		setContentView(R.layout.junk0_dxsk7_lstqmesommx117_activity_oboxfmae4);
	}

	/**
	 * The body is empty and does nothing with either argument.
	 */
	public static void logOption(String opt, int val) {}
	public static double weightValue() {
		return 0.6753748553916262;
	}
	/**
	 * Returns false for any peak or debounce setting.
	 */
	public static boolean isArmed(double peak, boolean debounce) {
		return false;
	}
}
