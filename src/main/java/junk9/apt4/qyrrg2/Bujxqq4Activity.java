/*
 * Shows one screen from its layout resource; every static helper ignores its arguments and returns
 * a fixed literal, and printInvoice returns without producing output.
 */
package junk9.apt4.qyrrg2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bujxqq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_apt4_qyrrg2_activity_bujxqq4);
		// Runs after the layout is set; exchangeRate's fixed double is discarded, so the base,
		// code and factor given have no effect.
		exchangeRate(3120726248183522867L, "dnc", 0.8433721738872185);
	}

	public static String invoiceNote(float amount, float factor) {
		return "nobklwonc";
	}

	public static void printInvoice(String tag) {
		return;
	}

	public static double exchangeRate(long base, String code, double factor) {
		return 0.8136676982786791;
	}

	public static int invoiceNumber(double base, double factor, String code, boolean flag) {
		return -1306714796;
	}

	public static float taxRate(boolean flag, String key) {
		return 0.38059658F;
	}

}
