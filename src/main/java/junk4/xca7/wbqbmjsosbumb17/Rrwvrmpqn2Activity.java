/*
 * Activity that calls applyDelay, whose body is empty so no delay or other effect occurs, and then
 * sets its layout. The other helpers return constants regardless of input.
 */
package junk4.xca7.wbqbmjsosbumb17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rrwvrmpqn2Activity extends Activity {

	public static long computeSpan(int count, int index){
		return 8435637189120300739L;
	}

	public static boolean isAllowed( String text){
		return true;
	}

	public static void applyDelay(double amount){
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyDelay(
			0.7455408382104531);
		setContentView(R.layout.junk4_xca7_wbqbmjsosbumb17_activity_rrwvrmpqn2);
	}

}
