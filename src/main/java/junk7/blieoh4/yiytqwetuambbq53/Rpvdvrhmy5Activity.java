package junk7.blieoh4.yiytqwetuambbq53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rpvdvrhmy5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTotal(4818156664842654544L, 0.31242919342437914, 0.6004746410825058);
		setContentView(R.layout.junk7_blieoh4_yiytqwetuambbq53_activity_rpvdvrhmy5);
	}

	/**
	 * Ignores all three arguments, so the call in onCreate has no effect.
	 */
	public static int computeTotal(long set,double logMoney,double rate) {
		return -1509113947;
	}
}
