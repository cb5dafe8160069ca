/*
 * Calls computeHash on creation and then sets its layout. The hash is a constant, and notifyUpdate
 * does nothing.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class HashActivity extends Activity {

    
    /**
     * No hashing takes place: the three inputs are ignored and one negative int is always
     * returned.
     */
    public static int computeHash(double winPercent, long elapsedTime, int count) {
        return -1903535963;
    }
    
    
    /**
     * Empty body, so no listener or state is notified.
     */
    public static void notifyUpdate(int finalRotX, long delayLevelBy, float maxTransitionTime, String completeEvent) {

    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHash(0.3025455256749443, 8070611739537668107L, 652667147);
		setContentView(R.layout.junk8_ritge5_gvbufvducknoi106_activity_kyhsr7);
	}
}
