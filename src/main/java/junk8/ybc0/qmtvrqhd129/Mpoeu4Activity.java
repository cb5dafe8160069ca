/*
 * Shows one screen from its layout resource; boostFactor is called first but its constant result
 * is dropped, and searchToken returns a fixed long for any input.
 */
package junk8.ybc0.qmtvrqhd129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mpoeu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boostFactor();
		setContentView(R.layout.junk8_ybc0_qmtvrqhd129_activity_mpoeu4);
	}

	public static long searchToken(String key, double ratio, boolean flag, long id) {
		return 3892957612376946928L;
	}

	public static float boostFactor() {
		return 0.8340005F;
	}

}
