/*
 * An Android screen that sets its layout first and then calls getTagValue. Neither static helper
 * reads its arguments, so swapping these two steps changes nothing.
 */
package junk8.rfxuuv5.uktjn140;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vlpbm0Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_rfxuuv5_uktjn140_activity_vlpbm0);
		getTagValue(0.37844825f, "yaoubvkgqm");
	}

	public static long getTagValue(float value, String label)
	{
		return -4809291304841362932L;
	}

	public static boolean isEnabled(int level, long timeout, boolean strict)
	{
		return true;
	}
}
