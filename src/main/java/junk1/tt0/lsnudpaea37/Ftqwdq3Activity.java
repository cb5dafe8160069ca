/*
 * onCreate passes a fixed float through toDuration, discards the long, then inflates the layout.
 */
package junk1.tt0.lsnudpaea37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ftqwdq3Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Ftqwdq3Activity.toDuration(0.17888308f);
		setContentView(R.layout.junk1_tt0_lsnudpaea37_activity_ftqwdq3);
	}
	/**
	 * value does not influence the result.
	 */
	public static long toDuration(float value){return -7889524912411881138L;}
	}
