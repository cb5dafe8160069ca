/*
 * Inflates one fixed layout, then calls computeQuota and discards the int it returns, which is the
 * same for any arguments.
 */
package junk7.mkr9.dhqerbrvm105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xxshbgrwq6Activity extends Activity {

	public static int computeQuota(int value, double length, long size, float total) {
        return -1399898541;
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mkr9_dhqerbrvm105_activity_xxshbgrwq6);
		// Placing this after setContentView is harmless because the call reads and changes
		// nothing.
		computeQuota(1660013659, 0.2104540661471852, 1687535432112649144L, 0.6926469f);
    }

}
