/*
 * onCreate passes fixed arguments to logEvent, whose body is empty, then inflates the layout;
 * pickIndex and deriveStamp are not called here and return constants.
 */
package junk1.oy7.yaouo59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pcswa4Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Pcswa4Activity.logEvent(2617107331284017067L, "ctpyb", -7579458068921409580L, 1206033996);
		setContentView(R.layout.junk1_oy7_yaouo59_activity_pcswa4);
	}
	public static int pickIndex(float count, boolean mode){return 1733186232;}
	public static long deriveStamp(int count, float factor){return -1800547124628521162L;}
	/**
	 * None of mode, code, count or multiplier is read or stored.
	 */
	public static void logEvent(long mode, String code, long count, int multiplier){}
	}
