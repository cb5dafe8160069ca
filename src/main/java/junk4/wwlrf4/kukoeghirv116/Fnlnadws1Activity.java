/*
 * Android activity that runs the superclass setup, calls one static helper, and then sets its
 * layout. Each helper returns a fixed constant and ignores its arguments.
 */
package junk4.wwlrf4.kukoeghirv116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fnlnadws1Activity extends Activity {

	public static long computeTimestamp(int count, double amount){
		return 2241086542255710378L;
	}

	public static String formatLabel(long value){
		return "ulstqggxlv";
	}

	public static String describeState(boolean flag, int count, long value, float ratio){
		return "utscblajc";
	}

	public static float scaleFactor(boolean flag){
		return 0.5750956f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// scaleFactor reads no state and changes none, so calling it before setContentView leaves
		// the layout unaffected.
		scaleFactor(
			true);
		setContentView(R.layout.junk4_wwlrf4_kukoeghirv116_activity_fnlnadws1);
	}

}
