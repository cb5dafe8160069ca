/*
 * An Android screen that sets its layout and afterwards calls computeChecksum, ignoring the
 * result. All four static helpers return constants and share no state.
 */
package junk8.rj3.mscoqwde5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wpjrbbjye3Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_rj3_mscoqwde5_activity_wpjrbbjye3);
		computeChecksum("wyqhmkka", 0.81154764f, "rqjt", 1605114973);
	}

	public static int computeChecksum(String key, float delta, String name, int index)
	{
		return 2068448152;
	}

	public static double computeVolume(String message, float density)
	{
		return 0.5448621554354239;
	}

	/**
	 * Nothing is divided here, so a count of zero yields the same value as any other count.
	 */
	public static float computeMean(long total, long count)
	{
		return 0.8475535f;
	}

	public static long getStamp(boolean flag)
	{
		return 531642609879221928L;
	}
}
