/*
 * Activity that only runs the superclass setup and sets its layout in onCreate. Each of its five
 * static helpers returns a constant of its declared type, ignores every argument and keeps no
 * state.
 */
package junk4.xxqdtf8.tfryowhicqk63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cdjqnio2Activity extends Activity {

	public static int computeIndex(double amount, float ratio){
		return -1270519151;
	}

	public static float computeLevel(long value){
		return 0.6869509f;
	}

	public static int computeLimit(int count, long first, long second){
		return 305821211;
	}

	public static long computeMarker(double amount, float ratio, long value, boolean flag){
		return -57433106066280373L;
	}

	public static String buildKey(double amount, String text, float ratio, String label){
		return "eymirftlne";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xxqdtf8_tfryowhicqk63_activity_cdjqnio2);
	}

}
