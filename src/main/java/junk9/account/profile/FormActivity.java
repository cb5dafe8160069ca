/*
 * On creation it calls validateForm and drops the result, then sets one layout. Both static
 * helpers return fixed constants whatever they are given, and neither touches any state.
 */
package junk9.account.profile;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FormActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		validateForm( 0.586102F, "jph", "sxyvphtxnh");

	    setContentView(R.layout.junk9_pven1_kmdtdpr26_activity_krqfg3);        
    }
    
	public static double getRate()
	{
		return 0.044493473601220246;
	}

	/**
	 * None of the three arguments is read, so a null string is accepted and the same float comes
	 * back every time.
	 */
	public static float validateForm(float flt, String string, String string2)
	{
		return 0.89748555F;
	}

}
