/*
 * An activity screen that calls chargeAmount before setting its layout; chargeAmount, fee and
 * status are static and each returns a constant regardless of arguments.
 */
package junk7.iaiee1.uneotkdjpw32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qkcply4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned long is discarded and no argument is read, so the quantity passed has no
		// effect.
		chargeAmount(true, 0.5088236F, 0.5047542587119014, 1274223684);
		setContentView(R.layout.junk7_iaiee1_uneotkdjpw32_activity_qkcply4);
	}

	public static long chargeAmount(boolean member, float currency, double priceTag, int quantity){
		return 4288700412392619457L;
	}

	public static float fee(){
		return 0.74957246F;
	}

	/**
	 * status yields the same negative int for every combination of its float and boolean inputs.
	 */
	public static int status(float bytes, float total, boolean paid, boolean baseCurrency){
		return -561387230;
	}
}
