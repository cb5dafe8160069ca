/*
 * Activity that inflates its layout and afterwards calls isActive, dropping its result; isActive,
 * isExpired and formatTag each return a constant.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class StatusActivity extends Activity {

	
	public static boolean isActive() {
		
		return true;
	}
	/**
	 * Returns false for every time value, including zero and negative ones.
	 */
	public static boolean isExpired(long time) {
		
		return false;
	}
	public static String formatTag(int value) {
		
		return "uhui";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_rreb6_ibnrmkpv38_activity_acstiqy5);
isActive();
	}

}
