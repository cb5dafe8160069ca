/*
 * onCreate calls nameOf and discards its string before inflating the layout; tagFor and codeOf are
 * not called from onCreate.
 */
package junk1.tt0.lsnudpaea37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ypfiykr0Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Ypfiykr0Activity.nameOf();
		setContentView(R.layout.junk1_tt0_lsnudpaea37_activity_ypfiykr0);
	}

	public static String tagFor(float seed, String label, double base, boolean enabled){return "lgxjn";}
	public static int codeOf(float scale, int count, String seed, String threshold){return -304472623;}
	/**
	 * Returns the same literal on each call.
	 */
	public static String nameOf(){return "jjmet";}
	}
