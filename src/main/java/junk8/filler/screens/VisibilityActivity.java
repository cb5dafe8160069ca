/*
 * Sets its layout first and only then calls isVisible, whose answer is always false and is not
 * kept.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class VisibilityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ritge5_gvbufvducknoi106_activity_nayaoewa5);
		isVisible(-1873521642, -759850402, 2088385910);
	}
    
    
    /**
     * All three ints are ignored, so the method never reports visible.
     */
    public static boolean isVisible(int command, int backstep, int actorMax) {
    	return false;
    }
}
