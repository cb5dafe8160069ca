package junk7.cfwrd4.sysys112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Agxccw3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments are ignored, and the returned long is discarded.
		computeDelay(-8007952460621840430L, "uwtn", 0.45960772F, 9047764028429657992L);
		setContentView(R.layout.junk7_cfwrd4_sysys112_activity_agxccw3);
	}

	public static long computeDelay(long size,String data,float bar,long county) {
		return 2649139145086493245L;
	}

	/**
	 * Returns one fixed int for any input.
	 */
	public static int computeCount(boolean name,double villageY,String scoreQ,String friend) {
		return -815159975;
	}
}
