/*
 * Android activity that calls calcBlend and then inflates a fixed layout; calcBlend returns a
 * constant and isOpen always returns true.
 */
package junk5.bhjf7.wsdlveyi47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wutvth4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		calcBlend(0.11743873F, 0.16843897F, 0.5513665206692901);
		setContentView(R.layout.junk5_bhjf7_wsdlveyi47_activity_wutvth4);
	}

	/**
	 * Arguments never affect the result.
	 */
	public static double calcBlend(float amount, float shift, double size) {
		return 0.8006083206380532;
	}

	public static boolean isOpen() {
		return true;
	}

}
