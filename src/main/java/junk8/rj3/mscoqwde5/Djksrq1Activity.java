/*
 * An Android screen that calls computeDuration while being created and then sets its layout. The
 * five static helpers work independently and touch no shared state, and each returns one constant
 * regardless of its input.
 */
package junk8.rj3.mscoqwde5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Djksrq1Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeDuration(0.7720036f, "dhfdy", "nkcny");
		setContentView(R.layout.junk8_rj3_mscoqwde5_activity_djksrq1);
	}

	static public long computeDuration(float level, String label, String type)
	{
		return -5220522344044442252L;
	}

	public static int computeIndex(String key, boolean enabled, int offset)
	{
		return -1490803512;
	}

	public static int computeCount(String prefix, boolean flag)
	{
		return 108180063;
	}

	public static String buildLabel(int index, boolean flag, long timestamp, double threshold)
	{
		return "svjhbxo";
	}

	/**
	 * Returns false in every case, even when id equals base.
	 */
	public static boolean isMatch(long id, long base, String mode)
	{
		return false;
	}
}
