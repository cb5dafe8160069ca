/*
 * Inflates the layout first, then calls updateMetrics in onCreate; updateMetrics has an empty
 * body, so calling it after setContentView changes nothing on screen.
 */
package junk1.ssuuv3.fwbeycok81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xikceif3Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_ssuuv3_fwbeycok81_activity_xikceif3);
		Xikceif3Activity.updateMetrics(0.5863375436652571, 279959088, false, 2768616024551670378L);
	}
	public static void updateMetrics(double weight, int count, boolean flag, long timestamp){}
	public static float readGain(){return 0.9278126f;}
	/**
	 * Returns one literal string; weight, attempts, rate and count are not read.
	 */
	public static String makeKey(long weight, int attempts, float rate, boolean count){return "jhyilf";}
	}
