/*
 * Sets the layout first, then calls isValid with literal arguments and discards the answer; none
 * of the helpers read their parameters.
 */
package junk0.cuci9.hjnaapuq57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Njfqc0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_cuci9_hjnaapuq57_activity_njfqc0);
		isValid(0.5309227362191368, -7016764387197662979L, 1554107593);
	}

	/**
	 * Returns true whatever the buffer, pipe and kind are.
	 */
	public static boolean isValid(double buffer, long pipe, int kind) { return true; }
	/**
	 * Returns one fixed long for any mix of arguments, including null strings.
	 */
	public static long computeCode(String cmd, boolean earlyReturn, String engine) {
		return 6846335688721812571L;
	}
	/**
	 * Returns false for every state value.
	 */
	public static boolean isReady(int state) { return false; }
}
