/*
 * Activity that calls getToken before inflating its layout; getCount, getStamp and getToken each
 * return a fixed value.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TokenActivity extends Activity {

	
	public static int getCount() {
		
		return -910611971;
	}
	public static long getStamp() {
		
		return -791718497751555831L;
	}
	/**
	 * Every call gives the same token, so two calls never differ.
	 */
	public static long getToken() {
		
		return -8173970613215488847L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
getToken();
		setContentView(R.layout.junk5_qvh2_laysorrca77_activity_kqckqcqca4);
	}

}
