/*
 * An activity screen that calls title() and then shows its layout; the other static helpers return
 * constants or do nothing.
 */
package junk7.hgag0.rweknyobxt139;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Occjlb1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// title's string is discarded and it reads no state, so placing it before setContentView
		// changes nothing.
		title();
		setContentView(R.layout.junk7_hgag0_rweknyobxt139_activity_occjlb1);
	}

	public static int count(){
		return -1896918412;
	}

	/**
	 * reset has an empty body and clears nothing.
	 */
	public static void reset(){
	}

	public static boolean isEnabled(double ratio, boolean enabled){
		return false;
	}

	public static String title(){
		return "qmqo";
	}
}
