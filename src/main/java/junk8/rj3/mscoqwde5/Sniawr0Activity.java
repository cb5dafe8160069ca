/*
 * An Android screen that calls buildMessage and then sets its layout. The helpers keep no state,
 * and each returns one fixed string, float, long or boolean whatever its arguments.
 */
package junk8.rj3.mscoqwde5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sniawr0Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		buildMessage(826423049, "kjudofjb");
		setContentView(R.layout.junk8_rj3_mscoqwde5_activity_sniawr0);
	}

	public static boolean isActive(long duration)
	{
		return true;
	}

	static public float getOpacity(boolean flag)
	{
		return 0.52892464f;
	}

	static public long computeHash(String tag, long weight)
	{
		return 6942691812940392299L;
	}

	static public String buildMessage(int id, String tag)
	{
		return "eiish";
	}
}
