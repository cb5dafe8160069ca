/*
 * Sets up one screen: onCreate inflates this activity's layout, then calls trackEvent, whose body
 * is empty, so the four long arguments are not recorded anywhere.
 */
package junk3.jqv5.qlynhtm77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ymuuplvde6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_jqv5_qlynhtm77_activity_ymuuplvde6);
		trackEvent(7275366086999801892l, -7763226502380412731l, 2138979627204080917l, -2386795229972239142l);
	}

	public static void trackEvent(long ctx, long threshold, long limit, long base) {

	}

}
