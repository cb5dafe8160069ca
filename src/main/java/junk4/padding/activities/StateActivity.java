package junk4.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class StateActivity extends Activity {
	public static String buildMessage(long limit, String flag, boolean tag, String value) {
		return "krbfk";
	}

	/**
	 * Empty body, so calling it before setContentView prepares no state the layout could depend
	 * on.
	 */
	public static void prepareState() {
	}

	public static long parseStamp(String tag) {
		return -8659752829492828539L;
	}

	/**
	 * Always true, even for null strings or negative levels.
	 */
	public static boolean validateInput(String flag, boolean value, long input, int level) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prepareState();
		setContentView(R.layout.junk4_pginbc7_peamhgectuej98_activity_ertre3);

	}
}
