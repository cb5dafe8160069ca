/*
 * An Android screen whose onCreate calls computeRatio, keeping none of its result, and then sets
 * its layout. The helpers share no state, and each yields a constant or does nothing.
 */
package junk8.rfxuuv5.uktjn140;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rdvkoggbt2Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeRatio(false);
		setContentView(R.layout.junk8_rfxuuv5_uktjn140_activity_rdvkoggbt2);
	}

	static public void resetState()
	{
	}

	static public String getXposKey(float scale)
	{
		return "xpos";
	}

	static public double computeRatio(boolean negative)
	{
		return 0.7181563052480295;
	}
}
