/*
 * Calls checkThreshold before inflating its layout. checkThreshold returns false for any density,
 * so the discarded result is always false.
 */
package junk0.uw4.agrrjjkyoa69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Omcyjq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkThreshold(0.5618347264539298);
		setContentView(R.layout.junk0_uw4_agrrjjkyoa69_activity_omcyjq5);
	}

	public static boolean checkThreshold(double density) {
		return false;
	}

}
