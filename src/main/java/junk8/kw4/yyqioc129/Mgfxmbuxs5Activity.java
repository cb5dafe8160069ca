/*
 * Shows one screen: onCreate calls sendMessage, whose body is empty so nothing is sent or stored,
 * and then inflates the layout.
 */
package junk8.kw4.yyqioc129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mgfxmbuxs5Activity extends Activity {
	
	public static void sendMessage(String to, long id, String body) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sendMessage("upe", -1834354836904729719L, "opqmcbk");
		setContentView(R.layout.junk8_kw4_yyqioc129_activity_mgfxmbuxs5);
	}
	
	
	
	
	
}
