/*
 * onCreate calls dispatchSignal, whose body is empty, then inflates the layout. hashKey,
 * adjustBounds and sampleTicks are not called here; hashKey and sampleTicks return constants and
 * adjustBounds does nothing.
 */
package junk1.ssuuv3.fwbeycok81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fqxtkilpr2Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Fqxtkilpr2Activity.dispatchSignal(-5551392342885694661L, 0.23295794712632123);
		setContentView(R.layout.junk1_ssuuv3_fwbeycok81_activity_fqxtkilpr2);
	}
	public static void dispatchSignal(long factor, double count){}
	/**
	 * The int returned does not depend on any argument.
	 */
	public static int hashKey(String seed, long multiplier, long code, boolean index){return -332286859;}
	public static void adjustBounds(int multiplier, int steps, float enabled){}
	public static long sampleTicks(float threshold, String seed, double offset){return 9100390454024773972L;}
	}
