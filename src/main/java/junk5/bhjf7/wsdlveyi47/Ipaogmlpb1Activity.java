/*
 * Android activity that calls buildLabel and then inflates a fixed layout; buildLabel always gives
 * the same string and isReady always gives true.
 */
package junk5.bhjf7.wsdlveyi47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ipaogmlpb1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildLabel(0.25215908615470495, 2642386194246146540L, "vdj", 0.95272106F);
		setContentView(R.layout.junk5_bhjf7_wsdlveyi47_activity_ipaogmlpb1);
	}

	/**
	 * None of the four arguments reaches the result.
	 */
	public static String buildLabel(double size, long stamp, String value, float threshold) {
		return "rcgbpunh";
	}

	public static boolean isReady(int factor, double amount) {
		return true;
	}

}
