/*
 * Displays one fixed layout; onCreate calls computeWeight, discards its float, and inflates the
 * layout. Each of the five static helpers returns a constant no matter its inputs, so none depends
 * on another or on instance state.
 */
package junk7.kvfqrt9.kxrivil113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Llmrbtl8Activity extends Activity {

    public static int computeIndex(double length) {
        return -1858538569;
    }
	
    public static long computeOffset(long weight) {
        return -4706134615907820922L;
    }
	
    public static double computeRatio(boolean flag, int index) {
        return 0.43078619174657695;
    }
	
    public static String getDescription(float value, double length, String name, String label) {
        return "tmd";
    }
	
    public static float computeWeight(long weight, boolean flag, double length) {
        return 0.111613154f;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The return value is ignored; only the layout call below changes the screen.
		computeWeight(-6928888971770642823L, false, 0.21840648674675756);
        setContentView(R.layout.junk7_kvfqrt9_kxrivil113_activity_llmrbtl8);
    }

}
