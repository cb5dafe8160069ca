package junk4.decoy.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class YieldActivity extends Activity {
	/**
	 * Returns a constant, and baseline, offset and buffer are never read, so extreme values are
	 * harmless.
	 */
	public static double computeYield(float baseline, int offset, long buffer) {
		return 0.4730902865042972;
	}

	public static double computeOffset(int delta, String buffer, int level) {
		return 0.23270540485602054;
	}

	public static String formatHeading(float scale, double first) {
		return "mnd";
	}

	/**
	 * Each string helper here returns a fixed literal, never null, whatever its inputs.
	 */
	public static String defaultTag() {
		return "kkxwhejw";
	}

	public static String joinNames(String input, String name) {
		return "uusoclat";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeYield(0.8091832F, -691512302, -3532301561137452044L);
		setContentView(R.layout.junk4_odo2_ukdywxdaob82_activity_kgsosff5);

	}
}
