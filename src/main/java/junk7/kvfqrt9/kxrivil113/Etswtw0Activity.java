/*
 * Displays one fixed layout after calling computeToken and discarding its value. isReady and
 * computeToken return constants whatever they are given.
 */
package junk7.kvfqrt9.kxrivil113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Etswtw0Activity extends Activity {

    public static boolean isReady() {
        return true;
    }
	
    public static long computeToken(double length, long weight, float width, int count) {
        return 2655293038198012996L;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The returned long is dropped, so this call has no effect on what the screen shows.
		computeToken(0.35174348127778254, -3753616095548453100L, 0.86910886f, 1890044717);
        setContentView(R.layout.junk7_kvfqrt9_kxrivil113_activity_etswtw0);
    }

}
