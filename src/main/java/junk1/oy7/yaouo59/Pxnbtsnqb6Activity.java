/*
 * onCreate calls deriveToken(false) and drops the result before inflating the layout. The
 * remaining helpers, pickCode, formatMessage and scaleFactor, are not reached from onCreate, and
 * each returns a constant.
 */
package junk1.oy7.yaouo59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pxnbtsnqb6Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Pxnbtsnqb6Activity.deriveToken(false);
		setContentView(R.layout.junk1_oy7_yaouo59_activity_pxnbtsnqb6);
	}
	public static int pickCode(double base){return 2027492281;}
	public static String formatMessage(String code, boolean mode, double weight, String key){return "pywuvyrcxp";}
	/**
	 * The flag has no influence on the returned long.
	 */
	public static long deriveToken(boolean flag){return -1590171798372815897L;}
	public static double scaleFactor(float count){return 0.489803453352905;}
	}
