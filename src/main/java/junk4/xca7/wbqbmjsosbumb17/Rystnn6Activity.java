/*
 * Activity whose onCreate runs the superclass setup, calls isActive, and then sets its layout.
 * isActive returns true for any ratio, and the other helpers likewise give constant results.
 */
package junk4.xca7.wbqbmjsosbumb17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rystnn6Activity extends Activity {

	public static boolean isActive( float ratio){
		return true;
	}

	public static long computeCount(int count){
		return 2146022039932358132L;
	}

	public static float computeMix(float ratio, float scale){
		return 0.43412358f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isActive(
			0.9856701f);
		setContentView(R.layout.junk4_xca7_wbqbmjsosbumb17_activity_rystnn6);
	}

}
