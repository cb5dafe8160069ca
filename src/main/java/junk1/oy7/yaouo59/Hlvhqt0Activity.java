/*
 * Calls buildLabel before inflating the layout in onCreate; the returned string is discarded, so
 * the call changes neither state nor the view.
 */
package junk1.oy7.yaouo59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hlvhqt0Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Hlvhqt0Activity.buildLabel();
		setContentView(R.layout.junk1_oy7_yaouo59_activity_hlvhqt0);
	}

	public static long toTicks(float multiplier){return 5949054466791901738L;}
	/**
	 * Takes no input and returns the same literal string on each call.
	 */
	public static String buildLabel(){return "hqyvtbjexe";}
	public static float measureSpacing(String seed, long offset){return 0.6750175f;}
	}
