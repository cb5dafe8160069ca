/*
 * Inflates one layout on creation after calling getVersionText, which ignores its flag and text
 * and returns a fixed string that onCreate discards.
 */
package junk7.qg2.linhlgonajnvht42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pgmcihaf1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getVersionText(true, "mrf");
		setContentView(R.layout.junk7_qg2_linhlgonajnvht42_activity_pgmcihaf1);
	}
	
	public static String getVersionText(boolean flag, String text) {
		return "bef";
	}

}
