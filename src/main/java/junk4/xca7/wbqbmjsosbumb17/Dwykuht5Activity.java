/*
 * Activity whose onCreate runs the superclass setup, calls computeRatio once, and then sets its
 * layout. The four static helpers return fixed constants that no argument affects, and they share
 * no state.
 */
package junk4.xca7.wbqbmjsosbumb17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dwykuht5Activity extends Activity {

	public static long computeSeed(long value, double amount){
		return -1635365205814725394L;
	}

	public static boolean checkRange( String text, long first, long second, double amount){
		return true;
	}

	public static float computeRatio(long value){
		return 0.94429535f;
	}

	public static long computeTotal(double amount, int count, float ratio, float scale){
		return 2666992753964727536L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// computeRatio ignores this negative long and returns the same float on every call.
		computeRatio(
			-3986953650593883552L);
		setContentView(R.layout.junk4_xca7_wbqbmjsosbumb17_activity_dwykuht5);
	}

}
