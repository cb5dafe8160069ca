package junk7.blieoh4.yiytqwetuambbq53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hasgjdn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_blieoh4_yiytqwetuambbq53_activity_hasgjdn4);
	}

	/**
	 * Not called here; returns a fixed float whatever the arguments, including a null nick.
	 */
	public static float measureGain(String nick,double stateW,boolean profileAge) {
		return 0.6283048F;
	}
}
