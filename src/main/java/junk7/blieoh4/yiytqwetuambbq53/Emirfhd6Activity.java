package junk7.blieoh4.yiytqwetuambbq53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Emirfhd6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(-3715693848832593462L, -98157257489722146L, -1443460618, true);
		setContentView(R.layout.junk7_blieoh4_yiytqwetuambbq53_activity_emirfhd6);
	}

	public static int computeOffset(long s,long titleR,int nameK,boolean place) {
		return 1700715009;
	}

	/**
	 * Not called from onCreate; returns the same int for any input.
	 */
	public static int computeSize(String data,double indX) {
		return 415997508;
	}
}
