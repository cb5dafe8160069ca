/*
 * An activity screen that shows its layout and then calls formatPrice; the static helpers return
 * constants and applyDiscount does nothing.
 */
package junk7.iaiee1.uneotkdjpw32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Knawm2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_iaiee1_uneotkdjpw32_activity_knawm2);
		// formatPrice reads neither string nor the negative decimals count and returns a fixed
		// float that is discarded here.
		formatPrice("lktld", "udsssiuxp", -864555527);
	}

	public static float opacity(){
		return 0.85927933F;
	}

	public static float formatPrice(String currency, String locale, int decimals){
		return 0.19001913F;
	}

	/**
	 * isDiscounted returns false for both values of vip.
	 */
	public static boolean isDiscounted(boolean vip){
		return false;
	}

	public static void applyDiscount(int percent){
	}
}
