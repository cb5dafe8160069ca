/*
 * Shows one screen from its layout after onCreate calls recordSample, whose body is empty. The
 * other helpers return fixed results whatever they are passed.
 */
package junk1.mc3.cijvcyfyac120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pssrafyv8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(8691973798353499403L, 0.21229273f);
		setContentView(R.layout.junk1_mc3_cijvcyfyac120_activity_pssrafyv8);
	}

	/**
	 * Rejects every input, a null text included, by returning false.
	 */
	public static boolean acceptsInput(boolean flag, String text) {
		return false;
	}

	public static void recordSample(long stamp, float scale) {
	}

	public static int packCounts(int index, double value, int other, long stamp) {
		return 1397506548;
	}

}
