/*
 * onCreate calls deriveDeadline with fixed arguments and drops the long, then inflates the layout.
 * baseDelta, modeLabel, sampleRate and gainLevel take no part and return constants.
 */
package junk1.tt0.lsnudpaea37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yroykn2Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Yroykn2Activity.deriveDeadline(7816886063793725313L, "qlgbtfgv", true, 463172845);
		setContentView(R.layout.junk1_tt0_lsnudpaea37_activity_yroykn2);
	}
	public static double baseDelta(){return 0.9848332961059345;}
	public static String modeLabel(boolean enabled){return "ditqlsesty";}
	public static double sampleRate(){return 0.29598302239185215;}
	public static float gainLevel(){return 0.6132933f;}
	/**
	 * The returned long does not depend on seed, label, enabled or count; a null label would not
	 * throw because it is never read.
	 */
	public static long deriveDeadline(long seed, String label, boolean enabled, int count){return -5045492895644036712L;}
	}
