/*
 * Sets the layout first and then calls measureItem, discarding its result. Because the helpers
 * return constants, swapping that order would change nothing.
 */
package junk9.tools.widgets;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class MeasureActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk9_mxnrsu3_vkkjtivbkal115_activity_njghxln0);
        measureItem( 1862549485770979935L, "nktj", 1759404533);
    }
    
	public static long getSeed()
	{
		return -1089634625629036113L;
	}

	/**
	 * None of the three arguments affects the returned float, and a null string is accepted.
	 */
	public static float measureItem(long lng, String string, int number)
	{
		return 0.6804719F;
	}

	public static int countItems(int number, long lng, float flt)
	{
		return -1751056205;
	}

}
