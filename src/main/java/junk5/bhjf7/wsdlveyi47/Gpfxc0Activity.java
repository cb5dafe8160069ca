/*
 * Android activity that inflates its layout first and only then calls calcScale; all five static
 * helpers return fixed values, so their arguments have no effect and no state passes between them.
 */
package junk5.bhjf7.wsdlveyi47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gpfxc0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_bhjf7_wsdlveyi47_activity_gpfxc0);
		calcScale(false, 0.54175377F, false);
	}

	public static float calcScale(boolean flip, float bias, boolean mode) {
		return 0.68399405F;
	}

	public static float calcRate(double input) {
		return 0.8970035F;
	}

	public static boolean isActive(boolean tune) {
		return true;
	}

	/**
	 * Constant count, even for null strings.
	 */
	public static int countHits(String alias, String value, boolean status, double input) {
		return -230538645;
	}

	public static String readKey(float tune, int factor, float threshold) {
		return "xiwmj";
	}

}
