/*
 * An Android screen that calls its static helper while being created and then shows its layout;
 * the helper returns one constant whatever integer it receives.
 */
package junk8.rfxuuv5.uktjn140;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bqjiarep3Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeOffset(-738786655);
		setContentView(R.layout.junk8_rfxuuv5_uktjn140_activity_bqjiarep3);
	}

	static public double computeOffset(int value)
	{
		return 0.334896843103731;
	}
}
