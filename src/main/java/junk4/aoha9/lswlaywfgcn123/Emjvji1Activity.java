/*
 * Calls refreshAccount before setting the layout; both account methods have empty bodies, so no
 * account state is read or changed.
 */
package junk4.aoha9.lswlaywfgcn123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Emjvji1Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		refreshAccount();
		setContentView(R.layout.junk4_aoha9_lswlaywfgcn123_activity_emjvji1);
	}

	public static void refreshAccount() {
	}

	public static void logOutAccount() {
	}
}
