/*
 * An Android screen that calls getIndexOffset during onCreate and then shows its layout. The four
 * static helpers return constants, so getLabel gives one string for every key, null included.
 */
package junk8.rj3.mscoqwde5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yktsh2Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getIndexOffset(-961279790);
		setContentView(R.layout.junk8_rj3_mscoqwde5_activity_yktsh2);
	}

	static public int getIndexOffset(int offset)
	{
		return 934346979;
	}

	static public int computeSeed(double min, double max, String tag, String id)
	{
		return -1682319608;
	}

	public static String getScreenTitle()
	{
		return "xcgjedj";
	}

	static public String getLabel(String key)
	{
		return "aqkqmiv";
	}
}
