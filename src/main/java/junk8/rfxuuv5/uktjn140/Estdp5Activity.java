/*
 * An Android screen that calls computeCode while being created and then shows its layout. The four
 * static helpers each return a fixed value and keep no shared state, so callers may use them in
 * any order.
 */
package junk8.rfxuuv5.uktjn140;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Estdp5Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeCode(true, -1375393818, "dkekirnhy", 0.96489453f);
		setContentView(R.layout.junk8_rfxuuv5_uktjn140_activity_estdp5);
	}

	static public boolean isReady(float size, long remaining, long window)
	{
		return true;
	}

	static public long getTimeout(float threshold, int limit, boolean verbose, boolean strict)
	{
		return -2016518314395289642L;
	}

	static public int computeCode(boolean enabled, int seed, String format, float base)
	{
		return 644456899;
	}

	static public int computeLimit(float scale, int base, int step)
	{
		return 117676706;
	}
}
