/*
 * Activity that sets its layout during onCreate and then calls shouldRetry. The static helpers
 * give constant results and keep no state between calls.
 */
package junk4.wwlrf4.kukoeghirv116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Glfmjk0Activity extends Activity {

	public static boolean matchesFilter( String text, int count, double amount, String label){
		return true;
	}

	public static float computeWeight(double amount, float ratio){
		return 0.98317075f;
	}

	public static boolean shouldRetry(float ratio, int count, int index){
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_wwlrf4_kukoeghirv116_activity_glfmjk0);
		// This call runs after setContentView. shouldRetry answers false for any ratio, count and
		// index, so these large arguments take part in no arithmetic.
		shouldRetry(
			0.3994553f,
			640898407,
			176797730);
	}

}
