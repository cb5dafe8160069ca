/*
 * Inflates one layout and then asks isShareAllowed, ignoring the answer. isShareAllowed always
 * returns true, and getShareId returns one fixed long for any text.
 */
package junk7.qg2.linhlgonajnvht42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jfcwfr5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_qg2_linhlgonajnvht42_activity_jfcwfr5);
		// The result is dropped, so sharing is neither enabled nor blocked by this call.
		isShareAllowed(-6142261479240064273L, false);
	}
	
	public static long getShareId(String text) {
		return -1446078362612563866L;
	}public static boolean isShareAllowed(long id, boolean flag) {
		return true;
	}

}
