/*
 * Activity whose onCreate runs the superclass setup, calls buildName once, and then sets its
 * layout. clearCache has an empty body, and the other four static helpers return constants and
 * ignore their arguments.
 */
package junk4.xxqdtf8.tfryowhicqk63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hpmstk4Activity extends Activity {

	public static long computeOffsetMillis(){
		return -7270379130361024044L;
	}

	public static void clearCache(){
	}

	public static String buildName(int count, float ratio, float scale){
		return "dnxw";
	}

	public static int computeLength(String text){
		return -506384758;
	}

	public static int computeDistance(int count, int index){
		return 672709767;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// buildName returns the same string for these values or any others.
		buildName(
			1875939550,
			0.056898832f,
			0.5533134f);
		setContentView(R.layout.junk4_xxqdtf8_tfryowhicqk63_activity_hpmstk4);
	}

}
