/*
 * Calls isReady before setting its layout. The readiness, sizing and reset helpers give fixed
 * answers or do nothing, and none of them reads its arguments.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ReadyCheckActivity extends Activity {

    
    public static int pickSize(int startWorth, float depreciation, boolean isPublicGroupQueue) {
        return -775382910;
    }
    
    
    /**
     * Nothing is cleared, because the method body is empty.
     */
    public static void reset() {

    }
    
    /**
     * sleepTime is not used: the answer is always true, and no waiting happens.
     */
    public static boolean isReady(long sleepTime) {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(4521477661423217103L);
		setContentView(R.layout.junk8_njww9_bnnldrxjqwpu109_activity_hqklmgq6);
	}
}
