/*
 * Calls getUsername, ignores the returned string and then sets the layout. Both helpers return
 * fixed values and share no state.
 */
package junk9.account.profile;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class UsernameActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		getUsername();
		setContentView(R.layout.junk9_pven1_kmdtdpr26_activity_dnjxcfie1);        
    }
    
	public static String getUsername()
	{
		return "jxmhijv";
	}

	/**
	 * Returns one constant whatever string or float is passed; a null string is accepted because
	 * it is never dereferenced.
	 */
	public static float computeStrength(String string, float flt)
	{
		return 0.17355841F;
	}

}
