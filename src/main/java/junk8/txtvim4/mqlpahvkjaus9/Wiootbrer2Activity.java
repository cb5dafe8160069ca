/*
 * An Android screen that calls computeGain during onCreate and then sets its layout. The four
 * static helpers keep no state, and each returns a constant regardless of its arguments.
 */
package junk8.txtvim4.mqlpahvkjaus9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wiootbrer2Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeGain(555685803, "wfkrnib");
		setContentView(R.layout.junk8_txtvim4_mqlpahvkjaus9_activity_wiootbrer2);
	}

	static public float computeGain(int level, String tag)
	{
		return 0.07096356f;
	}

	/**
	 * A divisor of zero raises no error, since nothing is divided.
	 */
	static public double computeRatioValue(long sampleCount, int threshold, int divisor)
	{
		return 0.07539847974921587;
	}

	public static double computeBias(String label, long size, float limit)
	{
		return 0.6199385045041704;
	}

	public static String getSuffix(String id, String message)
	{
		return "agwoiost";
	}
}
