/*
 * An activity screen that sets its layout and then calls imageCount, discarding the constant int
 * it returns.
 */
package junk7.ktwu5.vyfntgmlmf12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Enufhfnu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_ktwu5_vyfntgmlmf12_activity_enufhfnu1);
		// imageCount does not read brightness, so any long gives the same negative count.
		imageCount(7414820622816749782L);
	}

	/**
	 * rotateImage has an empty body.
	 */
	public static void rotateImage(double contrast, double degrees){
	}

	public static int imageCount(long brightness){
		return -1007921798;
	}
}
