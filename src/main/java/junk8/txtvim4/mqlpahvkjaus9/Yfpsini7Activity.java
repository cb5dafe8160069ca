/*
 * An Android screen that calls isAllowed, which answers false in every case, and then sets its
 * layout. isFlagged answers true in every case.
 */
package junk8.txtvim4.mqlpahvkjaus9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yfpsini7Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		isAllowed(1270889993, -1660820536);
		setContentView(R.layout.junk8_txtvim4_mqlpahvkjaus9_activity_yfpsini7);
	}

	static public boolean isFlagged()
	{
		return true;
	}

	static public boolean isAllowed(int limit, int base)
	{
		return false;
	}
}
