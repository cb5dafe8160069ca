/*
 * Calls knobIndex with a literal string and ratio and discards the int, then sets the layout.
 */
package junk0.gmmoc3.avupxrppafryle111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kwynspkk0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		knobIndex("niisaejo", 0.15131927F);
		setContentView(R.layout.junk0_gmmoc3_avupxrppafryle111_activity_kwynspkk0);
	}

	/**
	 * text is never read, so a null or empty string returns the same int.
	 */
	public static int knobIndex(String text, float ratio) {
		return -1091337502;
	}
	/**
	 * Returns a fixed long for any sens value.
	 */
	public static long knobTurn(long sens) {
		return -5057004751364786702L;
	}
}
