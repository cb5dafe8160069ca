/*
 * Passes a fixed level to applyLevel before inflating the layout. applyLevel has an empty body,
 * and the other helpers return constants without reading any state.
 */
package junk2.uwlrr5.phyvvyaysmfu22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uyonc7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLevel( 0.74683195F);
		setContentView(R.layout.junk2_uwlrr5_phyvvyaysmfu22_activity_uyonc7);
	}
	public static float getRatio() {
		return  0.4911999F;
	}
	public static void applyLevel(float level) {
	}
	public static double weigh(boolean heavy) {
		return 0.859417513681699d;
	}

}
