/*
 * Calls resetCounter, whose body is empty, then sets the layout. The other three helpers return
 * fixed constants, and with no field to hold a value, nothing is reset or counted between calls.
 */
package junk9.tools.widgets;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class CounterActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		resetCounter( 0.678744925118186, 5592357313201926880L, false, -1611229860086252431L);
		
	    setContentView(R.layout.junk9_mxnrsu3_vkkjtivbkal115_activity_cljtyw5);        
    }
    
	/**
	 * The string may be null, since it is never read, and the numeric arguments do not change the
	 * returned title.
	 */
	public static String getTitle(String string, float flt, double ddbl, long lng)
	{
		return "aqofbrvvg";
	}

	public static void resetCounter(double ddbl, long lng, boolean bln, long lng2)
	{
	}

	public static int getCount()
	{
		return -1166897366;
	}

	public static double computeRatio(int number, String string)
	{
		return 0.13490003707731568;
	}

}
