/*
 * Displays one fixed layout after a call to computeTotal whose int result is discarded.
 * computeTotal returns the same value for any arguments.
 */
package junk7.kvfqrt9.kxrivil113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lmwxjntvo3Activity extends Activity {

    public static int computeTotal(double length, float value, boolean flag, double total) {
        return -1121662323;
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call, and the framework throws if it is omitted.
        super.onCreate(savedInstanceState);
		computeTotal(0.970267956503292, 0.7782608f, true, 0.9545567856821522);
        setContentView(R.layout.junk7_kvfqrt9_kxrivil113_activity_lmwxjntvo3);
    }

}
