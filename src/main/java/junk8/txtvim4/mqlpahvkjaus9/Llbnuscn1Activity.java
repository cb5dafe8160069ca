/*
 * An Android screen that calls computeDistance during onCreate and then sets its layout.
 * computeDistance returns a fixed negative long and ignores all four arguments.
 */
package junk8.txtvim4.mqlpahvkjaus9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Llbnuscn1Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeDistance(0.88226336f, "ybskgpmfx", 0.8281994943631145, "wouk");
		setContentView(R.layout.junk8_txtvim4_mqlpahvkjaus9_activity_llbnuscn1);
	}

	public static long computeDistance(float count, String offset, double min, String unit)
	{
		return -6177646290434691258L;
	}
}
