/*
 * Displays one fixed layout after calling isAllowed, which returns true for any flag, offset or
 * size. The result is ignored, and computeRadius likewise returns a constant.
 */
package junk7.mkr9.dhqerbrvm105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mtavadxv0Activity extends Activity {

	public static boolean isAllowed(boolean flag, int offset, long size) {
        return true;
    }
	
	public static double computeRadius(long size, long length) {
		return 0.6463125543675623;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isAllowed(true, 1716297153, -826356557560103772L);
        setContentView(R.layout.junk7_mkr9_dhqerbrvm105_activity_mtavadxv0);
    }

}
