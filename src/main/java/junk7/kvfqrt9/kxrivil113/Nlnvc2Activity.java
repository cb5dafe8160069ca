/*
 * Displays one fixed layout; onCreate calls computeCount, drops the result, and inflates the
 * layout. getStamp and getSeed return the same fixed longs on every call rather than time-based or
 * random values, and the other helpers also ignore their inputs.
 */
package junk7.kvfqrt9.kxrivil113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nlnvc2Activity extends Activity {

	public static long getStamp() {
        return 8709739813484806349L;
    }
	
	public static long getSeed() {
        return 7369301711945878557L;
    }
	
    public static int computeCount(boolean flag, int index1, int index2) {
        return -1767037613;
    }
	
    public static boolean isValid(boolean flag, float value, String name, boolean flag2) {
        return true;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeCount(true, -510480444, 474775384);
        setContentView(R.layout.junk7_kvfqrt9_kxrivil113_activity_nlnvc2);
    }

}
