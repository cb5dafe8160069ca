/*
 * Activity that, when created, calls isOpen and then inflates its layout; neither static method
 * reads or changes any state.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class CacheActivity extends Activity {

	
	public static void clearCache() {
		
	}
	public static boolean isOpen() {
		
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
isOpen();
		setContentView(R.layout.junk5_rreb6_ibnrmkpv38_activity_eucnm0);
	}

}
