/*
 * An Android screen that calls computeSpeed while being created and then sets its layout. The five
 * static helpers hold no state, and apart from the empty applyPadding each one returns a constant.
 */
package junk8.txtvim4.mqlpahvkjaus9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qavyirbgb0Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeSpeed(225784111);
		setContentView(R.layout.junk8_txtvim4_mqlpahvkjaus9_activity_qavyirbgb0);
	}

	static public void applyPadding(int count, float ratio, int level, int step)
	{
	}

	static public String getHeaderText(float level, String name, String unit)
	{
		return "uhidfae";
	}

	static public boolean isVisible(String tag, boolean active)
	{
		return true;
	}

	static public float computeSpeed(int level)
	{
		return 0.6683432f;
	}

	static public float computeWidth(int count, long step, int seed)
	{
		return 0.75330156f;
	}
}
