/*
 * Displays one fixed layout after calling computeGain and dropping its result. Both compute
 * helpers return constants for any size, and applyOffset does nothing with its arguments.
 */
package junk7.mkr9.dhqerbrvm105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Khvgmhn3Activity extends Activity {

	public static float computeGain(long size) {
        return 0.71693736f;
    }
	
	public static double computeMultiplier(long size) {
        return 0.7661015517415033;
    }
	
	public static void applyOffset(int offset, double value) {}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeGain(-650206208384472164L);
        setContentView(R.layout.junk7_mkr9_dhqerbrvm105_activity_khvgmhn3);
    }

}
