/*
 * Inflates one layout after calling getBias in onCreate. Three helpers return constants regardless
 * of input, and applyLabel has an empty body, so no label is applied anywhere.
 */
package junk8.niuiab0.wnhxjmqkaoixld44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sklsaxp3Activity extends Activity {

	public static double getCoefficient(float width) {
		return 0.10198030100599953;
	}

	public static String getPrefix(long timestamp, double ratio, int code, String suffix) {
		return "meohy";
	}

	public static float getBias(int seed) {
		return 0.3166769F;
	}

	public static void applyLabel(String prefix) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any seed yields the same bias, and the value is not kept.
		getBias(-635710012);
		setContentView(R.layout.junk8_niuiab0_wnhxjmqkaoixld44_activity_sklsaxp3);
			}

}
