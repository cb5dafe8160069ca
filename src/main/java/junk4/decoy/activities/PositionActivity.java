package junk4.decoy.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PositionActivity extends Activity {
	/**
	 * Returns a constant for any inputs, including NaN.
	 */
	public static float mixLevel(float first, float input, double flags,
			boolean level) {
		return 0.17063308F;
	}

	/**
	 * Here scale is a String and is never parsed, and the result is constant.
	 */
	public static float offsetPosition(double base, String scale, float total) {
		return 0.24267507F;
	}

	public static String buildTitle(float scale, double flags) {
		return "geiefwcbg";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		offsetPosition(0.12131851901417823, "tfsvxy", 0.21102971F);
		setContentView(R.layout.junk4_odo2_ukdywxdaob82_activity_xjxfgeen6);

	}
}
