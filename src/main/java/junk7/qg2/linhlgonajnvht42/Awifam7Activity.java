/*
 * Inflates one layout on creation after calling getIntroAlpha and dropping its fixed float.
 * hideIntro does nothing.
 */
package junk7.qg2.linhlgonajnvht42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Awifam7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIntroAlpha(0.57455873F);
		setContentView(R.layout.junk7_qg2_linhlgonajnvht42_activity_awifam7);
	}
	
	public static void hideIntro() {
	}
	public static float getIntroAlpha(float value) {
		return 0.89392143F;
	}

}
