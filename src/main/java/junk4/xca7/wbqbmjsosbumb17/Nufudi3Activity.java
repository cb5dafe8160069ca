/*
 * Activity that, in onCreate, runs the superclass setup, calls readFactor, and then sets its
 * layout. The three static helpers hold no state and return constants that their parameters do not
 * affect.
 */
package junk4.xca7.wbqbmjsosbumb17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nufudi3Activity extends Activity {

	public static long computeInterval(boolean flag, String text, long value){
		return 828501882077413741L;
	}

	public static float readFactor(){
		return 0.8831573f;
	}

	public static float computeBlend(long first, long second, long third, long fourth){
		return 0.92669505f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readFactor();
		setContentView(R.layout.junk4_xca7_wbqbmjsosbumb17_activity_nufudi3);
	}

}
