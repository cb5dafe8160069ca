package junk7.blieoh4.yiytqwetuambbq53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jsiapvo3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readScore();
		setContentView(R.layout.junk7_blieoh4_yiytqwetuambbq53_activity_jsiapvo3);
	}

	/**
	 * Not called from onCreate; returns one fixed float whatever the arguments.
	 */
	public static float measureRatio(double panelBase,boolean authorF,long symbolL,double timezone) {
		return 0.12829548F;
	}

	public static double readScore() {
		return 0.4275868806712456;
	}
}
