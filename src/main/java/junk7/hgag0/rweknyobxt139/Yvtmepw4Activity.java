/*
 * An activity screen that sets its layout and then calls checkToken; all helpers are static and
 * return fixed values.
 */
package junk7.hgag0.rweknyobxt139;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yvtmepw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_hgag0_rweknyobxt139_activity_yvtmepw4);
		// checkToken always returns false and the result is ignored, so onCreate continues
		// unaffected.
		checkToken("mxaud", -1401283180);
	}

	public static boolean isActive(){
		return true;
	}

	/**
	 * priority returns the same int regardless of weight, queue, shard or preempt.
	 */
	public static int priority(float weight, String queue, long shard, boolean preempt){
		return 479449824;
	}

	public static boolean checkToken(String username, int permissions){
		return false;
	}
}
