/*
 * Calls isEnabled with literal arguments, drops the result, then sets the layout. Each of the five
 * static helpers returns a constant and reads no parameters or state.
 */
package junk9.tools.widgets;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class HintActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		isEnabled( true, 0.28210992F, 0.7324244F, 1716795736);
		
	    setContentView(R.layout.junk9_mxnrsu3_vkkjtivbkal115_activity_lrvhhfagy6);        
    }
    
	/**
	 * Returns false regardless of the flag, so passing true does not change the answer.
	 */
	public static boolean isEnabled(boolean bln, float flt, float flt2, int number)
	{
		return false;
	}

	public static long getTimeout()
	{
		return -7729645939314523758L;
	}

	public static long getDelay()
	{
		return 8439783066801090948L;
	}

	public static int getLevel()
	{
		return -1699378580;
	}

	public static String getHint()
	{
		return "auifpdev";
	}

}
