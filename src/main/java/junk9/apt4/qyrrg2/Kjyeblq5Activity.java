/*
 * Shows one screen from its layout resource; every static helper returns a fixed double or long,
 * so refundRatio and refundDelay give the same value for any reason, null included.
 */
package junk9.apt4.qyrrg2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kjyeblq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refundLimit();
		setContentView(R.layout.junk9_apt4_qyrrg2_activity_kjyeblq5);
	}

	public static double refundRatio(String reason) {
		return 0.1779173786780437;
	}

	public static long refundId(float amount, double ratio) {
		return 8652651544323504891L;
	}

	public static double refundDelay(String reason) {
		return 0.8855499062946002;
	}

	public static double refundLimit() {
		return 0.4639171334648097;
	}

}
