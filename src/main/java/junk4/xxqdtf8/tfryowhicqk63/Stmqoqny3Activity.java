/*
 * Activity that sets its layout in onCreate and then calls buildSummary, which returns a fixed
 * string for any amount, ratio and scale. updateStatus is empty, and parseStamp returns one long
 * for any text.
 */
package junk4.xxqdtf8.tfryowhicqk63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Stmqoqny3Activity extends Activity {

	public static void updateStatus(float ratio, int count, boolean flag, int index){
	}

	public static String buildSummary(double amount, float ratio, float scale){
		return "fronetr";
	}

	public static long parseStamp( String text){
		return 2231410867306708404L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xxqdtf8_tfryowhicqk63_activity_stmqoqny3);

		buildSummary(
			0.10710849595060346,
			0.54821306f,
			0.29599893f);
	}

}
