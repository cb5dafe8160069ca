/*
 * Sets the layout and then calls getWeight, dropping its result. All three static helpers return
 * fixed constants and ignore their arguments.
 */
package junk9.tools.widgets;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class WeightActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_mxnrsu3_vkkjtivbkal115_activity_pqniygj3);        
        getWeight(  false);
    }
    
	public static float getWeight(boolean bln)
	{
		return 0.54646045F;
	}

	public static double getFactor(int number, int number2, String string)
	{
		return 0.23915129537626223;
	}

	/**
	 * Neither double is read, so NaN inputs still yield the same long.
	 */
	public static long getStamp(double ddbl, boolean bln, long lng, double ddbl2)
	{
		return 1164742767503844125L;
	}

}
