/*
 * Calls getDefault and then sets its layout; both helpers return literal numbers.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class DefaultValueActivity extends Activity {

    
    /**
     * pad is not read, so the rate is a constant double.
     */
    public static double getRate(float pad) {
        return 0.8941838753902035;
    }
    
    
    public static float getDefault() {
        return 0.07052463f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned float is discarded, so this line does not affect the screen.
		getDefault();
		setContentView(R.layout.junk8_ritge5_gvbufvducknoi106_activity_ifiyt4);
	}
}
