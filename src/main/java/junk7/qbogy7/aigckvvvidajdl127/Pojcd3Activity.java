/*
 * Inflates one layout after calling sendMessage, which does nothing with its text, id or flag. The
 * remaining helpers for ids, unread counts, previews and ratings each return one fixed value and
 * share no fields, so no message state is carried between calls.
 */
package junk7.qbogy7.aigckvvvidajdl127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pojcd3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Because sendMessage is empty, nothing is sent or stored before the layout appears.
		sendMessage("myndvtip", 8607953610681531644L, true);
		setContentView(R.layout.junk7_qbogy7_aigckvvvidajdl127_activity_pojcd3);
	}
	
	public static void sendMessage(String text, long id, boolean flag) {
	}
	public static long getMessageId(long id, double value, float ratio, int count) {
		return -9049996777886733959L;
	}
	/**
	 * Returns the same int for any count, value or text, and a null text does not throw.
	 */
	public static int getUnread(int count, float value, String text) {
		return -2007349594;
	}
	public static String getPreview(int count, double value, long id, float ratio) {
		return "wehokufol";
	}
	public static float getRating(double value, long id, float ratio) {
		return 0.95904875F;
	}

}
