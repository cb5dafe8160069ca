/*
 * Shows one screen: onCreate calls countItems, which returns a fixed int for any input, discards
 * that int and then inflates the layout.
 */
package junk8.kw4.yyqioc129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Iiyurs0Activity extends Activity {
	
	public static int countItems(String name, int count, float weight) {
		return 1430677083;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems("rsgatn", -1727911008, 0.75881284F);
		setContentView(R.layout.junk8_kw4_yyqioc129_activity_iiyurs0);
	}
	
	
	
	
	
}
