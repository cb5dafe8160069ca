/*
 * An activity screen that only sets its layout in onCreate; quantity and tax are static, not
 * called here, and return fixed values.
 */
package junk7.iaiee1.uneotkdjpw32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mrbmpdm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_iaiee1_uneotkdjpw32_activity_mrbmpdm1);
	}

	public static long quantity(boolean priceTag, String currency){
		return 8179154359399301974L;
	}

	/**
	 * tax returns the same double for any year.
	 */
	public static double tax(int year){
		return 0.034348335204790637;
	}
}
