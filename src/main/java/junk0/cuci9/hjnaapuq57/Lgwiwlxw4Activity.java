/*
 * On creation, calls scrambleKey with a literal long and drops its result, then sets the layout;
 * each static helper here returns a fixed value without reading its arguments.
 */
package junk0.cuci9.hjnaapuq57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lgwiwlxw4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scrambleKey(840938467720992241L);
		setContentView(R.layout.junk0_cuci9_hjnaapuq57_activity_lgwiwlxw4);
	}

	/**
	 * The key is never read, so every call yields the same long.
	 */
	public static long scrambleKey(long key) {
		return -5370713045287667004L;
	}
	public static long measureRatio(float wBase, double hDelta, long parentW, double density) {
		return -2060145025317517829L;
	}
	public static String describeItem(String domain) {
		return "jjdpe";
	}
	/**
	 * Returns the same int for any id or salt, a null salt included.
	 */
	public static int countItems(int id, String salt) {
		return 448335227;
	}
}
