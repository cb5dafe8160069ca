/*
 * An Android screen that calls isValid during onCreate and then sets its layout. Each static
 * helper here returns a fixed value whatever its arguments, and notifyUser does nothing.
 */
package junk8.rfxuuv5.uktjn140;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hywsfly4Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		isValid(-124999106, -1035117357);
		setContentView(R.layout.junk8_rfxuuv5_uktjn140_activity_hywsfly4);
	}

	public static boolean isValid(int offset, int count)
	{
		return true;
	}

	static public float computeScore(float factor)
	{
		return 0.26257634f;
	}

	/**
	 * The body is empty, so a call with any tag or suffix, null included, has no effect.
	 */
	static public void notifyUser(String tag, String suffix)
	{
	}

	static public double computeRate(String id, double factor, long seed, float weight)
	{
		return 0.8845833721323033;
	}

	static public double computeWeight(float scale, float factor, boolean flip, long seed)
	{
		return 0.830770022712225;
	}
}
