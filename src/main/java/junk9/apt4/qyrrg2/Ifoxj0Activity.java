/*
 * Only inflates its layout in onCreate; the four static payment helpers are not called here and
 * each returns a fixed literal, so paymentStatus gives the same int for any base, amount, code or
 * ratio.
 */
package junk9.apt4.qyrrg2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ifoxj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_apt4_qyrrg2_activity_ifoxj0);
	}

	public static double paymentShare(boolean flag) {
		return 0.3679049579970096;
	}

	public static float paymentFee(boolean flag) {
		return 0.9257611F;
	}

	public static int paymentStatus(double base, long amount, int code, double ratio) {
		return -827657561;
	}

	public static String paymentMethod(float factor, boolean flag, double ratio) {
		return "lor";
	}

}
