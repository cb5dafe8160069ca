/*
 * Inflates this screen's layout in onCreate and then calls computeIndex, dropping its result; the
 * class has no fields, so the static helpers share no state.
 */
package junk1.oy7.yaouo59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ckqdxep3Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oy7_yaouo59_activity_ckqdxep3);
		Ckqdxep3Activity.computeIndex(false, 0.15291017f, -805312957);
	}

	public static boolean checkLongFlag(long threshold){return false;}
	/**
	 * Ignores flag, scale and code and always returns the same int, so the call in onCreate has no
	 * effect.
	 */
	public static int computeIndex(boolean flag, float scale, int code){return 1477790520;}
	public static void applyOffset(long multiplier, int base){}
	public static int computeLevel(double value, boolean flag, int offset){return 712273146;}
	public static boolean checkThreshold(double ratio, int flags, long mode, boolean primary){return true;}
	}
