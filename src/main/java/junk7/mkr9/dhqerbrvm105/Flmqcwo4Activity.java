/*
 * Displays one fixed layout after calling computeChecksum, which returns the same int for any
 * strings, count or size; the result is discarded.
 */
package junk7.mkr9.dhqerbrvm105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Flmqcwo4Activity extends Activity {

	public static int computeChecksum(String name, String alias, int count, long size) {
        return -1176841815;
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeChecksum("cyhagpxpj", "jnwdqaucms", 1819508334, 864691948942059414L);
        setContentView(R.layout.junk7_mkr9_dhqerbrvm105_activity_flmqcwo4);
    }

}
