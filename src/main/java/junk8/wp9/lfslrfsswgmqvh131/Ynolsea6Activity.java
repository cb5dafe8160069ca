/*
 * Inflates its layout, then calls isActive, which always answers true and whose answer is dropped.
 */
package junk8.wp9.lfslrfsswgmqvh131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ynolsea6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_wp9_lfslrfsswgmqvh131_activity_ynolsea6);
		
	    isActive();

    }

    public static boolean isActive() {
        return true;
    }

}
