/*
 * Shows one screen; onCreate calls applyLimit before inflating the layout. computeRank returns a
 * constant for any input, while applyRule and applyLimit have empty bodies.
 */
package junk8.niuiab0.wnhxjmqkaoixld44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yqolrqok4Activity extends Activity {

	public static int computeRank(String suffix, float alpha, boolean enabled) {
		return 364483742;
	}

	public static void applyRule(int flag, String data, long index, int size) {
	}

	public static void applyLimit(long count) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No limit is enforced: the body is empty, so the negative count passed has no effect.
		applyLimit(-8149555853297369780L);
		setContentView(R.layout.junk8_niuiab0_wnhxjmqkaoixld44_activity_yqolrqok4);
			}

}
