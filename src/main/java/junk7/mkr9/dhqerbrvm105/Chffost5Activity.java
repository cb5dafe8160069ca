/*
 * Displays one fixed layout after calling isRunning, which returns false on every call and whose
 * result is discarded.
 */
package junk7.mkr9.dhqerbrvm105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Chffost5Activity extends Activity {

    public static boolean isRunning() {
        return false;
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isRunning();
        setContentView(R.layout.junk7_mkr9_dhqerbrvm105_activity_chffost5);
    }

}
