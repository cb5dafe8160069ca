/*
 * An Android screen that reads getRetryCount, a fixed integer, while being created and then sets
 * its layout.
 */
package junk8.rj3.mscoqwde5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Omyip4Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getRetryCount();
		setContentView(R.layout.junk8_rj3_mscoqwde5_activity_omyip4);
	}

	public static int getRetryCount()
	{
		return 261807073;
	}
}
