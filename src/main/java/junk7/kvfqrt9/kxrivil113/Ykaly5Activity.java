/*
 * Displays one fixed layout after calling isVisible, whose result is ignored. isVisible returns
 * false even when passed true, and getTimeout returns a fixed long.
 */
package junk7.kvfqrt9.kxrivil113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ykaly5Activity extends Activity {
		
	public static long getTimeout() {
        return 8493288796999946488L;
    }	

	public static boolean isVisible(boolean flag) {
        return false;
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isVisible(true);
        setContentView(R.layout.junk7_kvfqrt9_kxrivil113_activity_ykaly5);
    }
}
