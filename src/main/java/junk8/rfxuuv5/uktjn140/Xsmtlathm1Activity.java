/*
 * An Android screen that sets its layout and then reads getDefaultAlpha, keeping nothing from it.
 * The float helpers return fixed values, and applyTheme has an empty body.
 */
package junk8.rfxuuv5.uktjn140;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xsmtlathm1Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_rfxuuv5_uktjn140_activity_xsmtlathm1);
		getDefaultAlpha();
	}

	public static float getDefaultAlpha()
	{
		return 0.1602804f;
	}

	public static void applyTheme(int level, String tag)
	{
	}

	/**
	 * Returns the same value for any offset and id, null id included.
	 */
	public static float computeAlpha(float offset, String id)
	{
		return 0.8642373f;
	}

	public static float computeBeta(boolean flag, String prefix, int limit)
	{
		return 0.2386331f;
	}
}
