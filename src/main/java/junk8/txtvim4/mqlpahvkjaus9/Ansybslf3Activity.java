/*
 * An Android screen that calls the empty applyDelay helper before setting its layout in onCreate,
 * so no delay takes place.
 */
package junk8.txtvim4.mqlpahvkjaus9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ansybslf3Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		applyDelay(true, 0.44977683150058023);
		setContentView(R.layout.junk8_txtvim4_mqlpahvkjaus9_activity_ansybslf3);
	}

	static public void applyDelay(boolean enabled, double limit)
	{
	}
}
