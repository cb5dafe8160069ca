/*
 * Activity that sets its layout and then calls buildHeader, which returns a constant string.
 * resetCounter has an empty body, and computeScore returns one int for any input.
 */
package junk4.xxqdtf8.tfryowhicqk63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Etfesw1Activity extends Activity {

	public static void resetCounter(int count){
	}

	public static int computeScore( String text, boolean flag, double amount, boolean enabled){
		return 105852907;
	}

	public static String buildHeader(){
		return "mjdo";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xxqdtf8_tfryowhicqk63_activity_etfesw1);
		
		buildHeader(
			);
	}

}
