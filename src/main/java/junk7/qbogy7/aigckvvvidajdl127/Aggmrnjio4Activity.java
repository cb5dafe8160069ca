/*
 * Inflates one layout when created. getZoom is called first with literal arguments; it ignores all
 * three and returns a fixed float, which onCreate discards.
 */
package junk7.qbogy7.aigckvvvidajdl127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Aggmrnjio4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getZoom(-1606931715, 4941319744698160144L, 157858334);
		setContentView(R.layout.junk7_qbogy7_aigckvvvidajdl127_activity_aggmrnjio4);
	}
	
	public static float getZoom(int first, long id, int second) {
		return 0.9635492F;
	}

}
