/*
 * An activity screen that calls emailTotal, ignores its fixed float result, then shows its layout;
 * printReceipt has an empty body.
 */
package junk7.iaiee1.uneotkdjpw32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qvwfdel3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// None of the four arguments is read, so changing them alters nothing on this screen.
		emailTotal("eqtjkxo", 5420412811662965596L, 0.5526530039987069, 0.4793233316015375);
		setContentView(R.layout.junk7_iaiee1_uneotkdjpw32_activity_qvwfdel3);
	}

	/**
	 * printReceipt does nothing with taxAmount.
	 */
	public static void printReceipt(float taxAmount){
	}

	public static float emailTotal(String priceTag, long currency, double savingsAmount, double shipping){
		return 0.7054166F;
	}
}
