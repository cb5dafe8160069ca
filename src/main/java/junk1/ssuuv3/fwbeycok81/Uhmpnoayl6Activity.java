/*
 * onCreate calls formatTag and drops the string it returns before inflating the layout; countItems
 * and refreshView are not reached from here.
 */
package junk1.ssuuv3.fwbeycok81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uhmpnoayl6Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Uhmpnoayl6Activity.formatTag(-1780580171657617322L);
		setContentView(R.layout.junk1_ssuuv3_fwbeycok81_activity_uhmpnoayl6);
	}
	public static int countItems(){return -1528256310;}
	public static void refreshView(){}
	/**
	 * The seed argument is never read.
	 */
	public static String formatTag(long seed){return "mpkypjir";}
	}
