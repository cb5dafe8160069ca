/*
 * Shows one layout after a getFieldCount call whose result is dropped. validateField and clearForm
 * have empty bodies, so no field is checked or cleared; getFieldCount and getHint return constants
 * whatever they are passed.
 */
package junk7.qbogy7.aigckvvvidajdl127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vwsloee0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFieldCount(-5712709734996779403L, false, 0.07461424816246598);
		setContentView(R.layout.junk7_qbogy7_aigckvvvidajdl127_activity_vwsloee0);
	}
	
	/**
	 * No validation happens: any value and text, including null, pass through without error.
	 */
	public static void validateField(float value, String text) {
	}
	public static int getFieldCount(long id, boolean flag, double value) {
		return 755051078;
	}public static String getHint(double value) {
		return "lbkyhlqojc";
	}public static void clearForm(long id) {
	}

}
