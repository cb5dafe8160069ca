/*
 * Shows one screen: onCreate calls readSeed, drops its result and then inflates the layout. Each
 * static helper returns a fixed value, or does nothing, whatever its arguments, and no state is
 * shared.
 */
package junk8.kb4.meeedeuqjqeus47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ihwogccog1Activity extends Activity {
	
	public static long readSeed(boolean enabled) {
		return 4556167102262031566L;
	}

	public static float scaleFactor(double ratio, String name) {
		return 0.8944498F;
	}

	public static void applyFlag(int index, boolean value) {
	}

	public static String buildLabel(int width, int height, boolean bold, float scale) {
		return "grpvwln";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readSeed(true);
		setContentView(R.layout.junk8_kb4_meeedeuqjqeus47_activity_ihwogccog1);
	}
	
	
	
	
	
}
