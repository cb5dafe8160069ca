/*
 * Activity that inflates its layout and then calls notifyListener with a fixed id and message;
 * notifyListener's body is empty, so the call changes nothing.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ListenerActivity extends Activity {

	
	public static void notifyListener(long id, String message) {
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_rreb6_ibnrmkpv38_activity_reaui3);
notifyListener(-2878464355746865927L, "wlo");
	}

}
