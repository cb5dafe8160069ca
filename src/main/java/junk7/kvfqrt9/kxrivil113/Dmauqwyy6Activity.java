/*
 * Displays one fixed layout; onCreate calls computeCode, ignores its result, and inflates the
 * layout. Neither static helper reads its arguments.
 */
package junk7.kvfqrt9.kxrivil113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dmauqwyy6Activity extends Activity {

    public static int computeCode(float value, int count, long total, long limit) {
        return 1620957333;
    }
	
    public static String getLabel(float value) {
        return "mbprrc";
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call, and the framework throws if it is skipped.
        super.onCreate(savedInstanceState);
		computeCode(0.6504675f, 1053964188, 2060493850549761867L, 212174498111359389L);
        setContentView(R.layout.junk7_kvfqrt9_kxrivil113_activity_dmauqwyy6);
    }

}
