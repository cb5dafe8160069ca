/*
 * An Android screen that calls computeOffsetValue while being created and then sets its layout.
 * That helper returns one fixed negative int whatever group, score or tag it gets.
 */
package junk8.txtvim4.mqlpahvkjaus9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qscdrn5Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeOffsetValue("slqt", 0.1272884f, "srbhbibkth");
		setContentView(R.layout.junk8_txtvim4_mqlpahvkjaus9_activity_qscdrn5);
	}

	public static int computeOffsetValue(String group, float score, String tag)
	{
		return -1742975464;
	}
}
