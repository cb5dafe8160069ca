/*
 * Calls getFactor and inflates its layout in onCreate; getFactor returns the same double for
 * either flag.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FactorActivity extends Activity {

    
    public static double getFactor(boolean mapDisabled) {
        return 0.31336053631763094;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passing false here gives the same result that true would.
		getFactor(false);
		setContentView(R.layout.junk8_ritge5_gvbufvducknoi106_activity_arjkjcyg3);
	}
}
