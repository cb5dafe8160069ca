/*
 * Shows one screen from its layout resource; each static helper returns a fixed literal, so
 * canWithdraw yields true for any code, flag, limit or amount.
 */
package junk8.ybc0.qmtvrqhd129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tjtohb5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ybc0_qmtvrqhd129_activity_tjtohb5);
		baseBalance();
	}

	public static boolean canWithdraw(int code, boolean flag, long limit, long amount) {
		return true;
	}

	public static double baseBalance() {
		return 0.9637944024553469;
	}

	public static int accountCode() {
		return -974083034;
	}

}
