/*
 * onCreate calls describeCode, ignoring its string, then inflates the layout.
 */
package junk1.ssuuv3.fwbeycok81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bgjodi4Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Bgjodi4Activity.describeCode(-464618495);
		setContentView(R.layout.junk1_ssuuv3_fwbeycok81_activity_bgjodi4);
	}

	/**
	 * stepCount is not read; each call returns the same literal.
	 */
	public static String describeCode(int stepCount){return "vukxvilo";}
	}
