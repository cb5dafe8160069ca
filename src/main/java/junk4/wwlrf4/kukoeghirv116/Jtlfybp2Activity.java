/*
 * Activity that installs its layout in onCreate and then calls computeRate once. Each of the five
 * static helpers returns a constant, ignores its parameters and holds no shared state.
 */
package junk4.wwlrf4.kukoeghirv116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jtlfybp2Activity extends Activity {

	public static float computeAlpha(){
		return 0.36559623f;
	}

	public static String buildSuffix(){
		return "ase";
	}

	public static float computeOffset(int count, double amount, boolean flag){
		return 0.062416792f;
	}

	public static double computeCurve(double d){
		return 0.8295437206603407;
	}

	public static double computeRate(long first, long second, String text, boolean flag){
		return 0.596473986749062;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_wwlrf4_kukoeghirv116_activity_jtlfybp2);
		// computeRate yields the same double for any two longs, string and flag passed here.
		computeRate(
			7725813439110169520L,
			7475507569446666406L,
			"bjk",
			false);
	}

}
