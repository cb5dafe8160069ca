/*
 * An Android screen that calls computeLevel while being created and then sets its layout.
 * computeLevel returns one fixed float for any threshold, group, flag or mode.
 */
package junk8.txtvim4.mqlpahvkjaus9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Frkipgtwl4Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeLevel(0.1952165585168386, "tuyiw", true, "xosfntces");
		setContentView(R.layout.junk8_txtvim4_mqlpahvkjaus9_activity_frkipgtwl4);
	}

	public static float computeLevel(double threshold, String group, boolean enabled, String mode)
	{
		return 0.08982718f;
	}
}
