/*
 * Shows one screen from its layout resource, then calls isAuthorized, which returns true for any
 * id and whose result is discarded.
 */
package junk8.ybc0.qmtvrqhd129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lcadvqn6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ybc0_qmtvrqhd129_activity_lcadvqn6);
		isAuthorized(-542453724);
	}

	public static boolean isAuthorized(int id) {
		return true;
	}

}
