package junk4.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class StampSizeActivity extends Activity {
	/**
	 * Ignores total, so the fixed size is returned even for the negative stamp passed in onCreate.
	 */
	public static int sizeForStamp(long total) {
		return 26887159;
	}

	public static float ratioForScale(double size, float total) {
		return 0.014690101F;
	}

	public static String labelForPair(int growth, int seed) {
		return "jphhjor";
	}

	/**
	 * Empty body, so first is ignored and nothing is notified.
	 */
	public static void notifyChange(int first) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sizeForStamp(-1844346553208583683L);
		setContentView(R.layout.junk4_pginbc7_peamhgectuej98_activity_pbaaqmwaj6);

	}
}
