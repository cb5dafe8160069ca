/*
 * An Android screen that passes a string to logMessage, whose empty body writes nothing, and then
 * sets its layout.
 */
package junk8.txtvim4.mqlpahvkjaus9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ludku6Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		logMessage("mkme");
		setContentView(R.layout.junk8_txtvim4_mqlpahvkjaus9_activity_ludku6);
	}

	public static void logMessage(String message)
	{
	}
}
