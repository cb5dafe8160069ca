/*
 * An activity screen that calls albumScore and then sets its layout; both static helpers return
 * fixed values.
 */
package junk7.ktwu5.vyfntgmlmf12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Blmaqs7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// albumScore returns the same float whether duplicate is true or false.
		albumScore(false);
		setContentView(R.layout.junk7_ktwu5_vyfntgmlmf12_activity_blmaqs7);
	}

	public static float albumScore(boolean duplicate){
		return 0.89828116F;
	}

	/**
	 * zoomLevel ignores opacity and blurRadius.
	 */
	public static double zoomLevel(double opacity, int blurRadius){
		return 0.1997196287622972;
	}
}
