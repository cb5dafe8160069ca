/*
 * Calls getThemeName with fixed arguments and discards the result before setting the layout. The
 * helpers hold no state and return constants.
 */
package junk9.account.profile;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ThemeActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		getThemeName( false, 1939403739300760157L);

        setContentView(R.layout.junk9_pven1_kmdtdpr26_activity_ndran0);           
    }
    
	/**
	 * Both arguments are ignored, and the same string comes back on each call.
	 */
	public static String getThemeName(boolean bln, long lng)
	{
		return "rmre";
	}

	public static boolean isNotificationsOn()
	{
		return true;
	}

}
