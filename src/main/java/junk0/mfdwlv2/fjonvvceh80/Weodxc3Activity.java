/*
 * Calls saveDraft, an empty method, with a fixed string and then inflates its layout; no state is
 * kept.
 */
package junk0.mfdwlv2.fjonvvceh80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Weodxc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		saveDraft("sbwhpxnulx");
		setContentView(R.layout.junk0_mfdwlv2_fjonvvceh80_activity_weodxc3);
	}

	public static void saveDraft(String localUrl) {
	}

}
