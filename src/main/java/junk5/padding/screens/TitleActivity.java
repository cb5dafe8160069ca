/*
 * Activity that inflates its layout and then calls loadTitle, discarding the returned string.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TitleActivity extends Activity {

	
	/**
	 * Returns the same score for any two strings, whether they are equal or not.
	 */
	public static float compareScore(String first, String second) {
		
		return 0.55984783F;
	}
	public static String loadTitle() {
		
		return "fanpcgtf";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_qvh2_laysorrca77_activity_cleullct6);
		loadTitle();
	}

}
