/*
 * Shows one screen from its layout resource; orderTotal is called first and its fixed result
 * dropped, while orderCount ignores base and clearOrder does nothing.
 */
package junk9.apt4.qyrrg2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bmspm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		orderTotal();
		setContentView(R.layout.junk9_apt4_qyrrg2_activity_bmspm1);
	}

	public static int orderCount(int base) {
		return 750069951;
	}

	public static void clearOrder() {
		return;
	}

	public static int orderTotal() {
		return 1759287452;
	}

}
