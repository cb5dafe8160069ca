/*
 * An Android screen that calls computeTotal during onCreate and then sets its layout. Both static
 * helpers return constants, so isExpired reports true for any offset, score and volume.
 */
package junk8.rj3.mscoqwde5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dtjwgfsy5Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeTotal(0.8660327256223005, false, -559113951, -4312030312797692666L);
		setContentView(R.layout.junk8_rj3_mscoqwde5_activity_dtjwgfsy5);
	}

	static public long computeTotal(double count, boolean enabled, int index, long size)
	{
		return 7069333653527627782L;
	}

	public static boolean isExpired(long offset, float score, long volume)
	{
		return true;
	}
}
