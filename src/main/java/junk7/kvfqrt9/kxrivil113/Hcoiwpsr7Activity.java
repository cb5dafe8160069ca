/*
 * Displays one fixed layout; onCreate calls computeScore and drops the result before inflating the
 * layout. All three static helpers return constants and ignore their parameters, so even a null
 * name causes no exception.
 */
package junk7.kvfqrt9.kxrivil113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hcoiwpsr7Activity extends Activity {

    public static int computeScore(boolean flag, int index, float value, String name) {
        return 249692723;
    }
	
    public static boolean isEnabled(double value, int index) {
        return true;
    }

    public static int computeLevel(int index, float value) {
        return 212860984;
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The result is unused, and the layout is the same for any outcome.
		computeScore(true, 1761385602, 0.8377389f, "rqnsyjdtw");
        setContentView(R.layout.junk7_kvfqrt9_kxrivil113_activity_hcoiwpsr7);
    }

}
