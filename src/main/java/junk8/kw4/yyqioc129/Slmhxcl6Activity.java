/*
 * Shows one screen: onCreate inflates the layout, then calls validateCredentials. That method
 * returns true for any user and password, and the result is not read.
 */
package junk8.kw4.yyqioc129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Slmhxcl6Activity extends Activity {
	
	public static boolean validateCredentials(boolean remember, double ratio, String user, String password) {
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_kw4_yyqioc129_activity_slmhxcl6);
		validateCredentials(true, 0.128168401986409, "okljdpubkt", "ewbgwbtvh");
	}
	
	
	
	
	
}
