/*
 * Activity whose onCreate runs the superclass setup, calls computeDelay once, and then sets its
 * layout. All four static helpers return fixed values no matter what they are passed.
 */
package junk4.wwlrf4.kukoeghirv116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fqmrsyhlr3Activity extends Activity {

	public static boolean isWithinBounds( double amount, float ratio, float scale, float weight){
		return false;
	}

	public static long computeDelay(long value){
		return -4647040750307485027L;
	}

	public static String buildMessage(long value, int count, int index, float ratio){
		return "sdxtt";
	}

	public static boolean isReady(){
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// computeDelay returns the same negative constant for this input or any other, and it has
		// no side effects.
		computeDelay(
			-2958408718960122498L);
		setContentView(R.layout.junk4_wwlrf4_kukoeghirv116_activity_fqmrsyhlr3);
	}

}
