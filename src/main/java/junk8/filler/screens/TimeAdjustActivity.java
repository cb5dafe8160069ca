/*
 * Calls adjustTime with a fixed long and then shows its layout. Each of the five static helpers
 * returns a literal, so no time, score or delay is actually computed.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TimeAdjustActivity extends Activity {

    
    public static float getScore(String reason) {
        return 0.001809001f;
    }
    
    
    public static long getId() {
        return -1824870038397497409L;
    }
    
    
    public static float getDelay() {
        return 0.08946866f;
    }
    
    
    /**
     * nowId is not used, so the returned long does not depend on it and is not an adjustment of
     * the input.
     */
    public static long adjustTime(long nowId) {
        return -1528129836839577080L;
    }
    
    
    /**
     * Always returns true for any float.
     */
    public static boolean isOpen(float yInyCltr) {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adjusted value is discarded.
		adjustTime(8146175761250508970L);
		setContentView(R.layout.junk8_ritge5_gvbufvducknoi106_activity_rqpxnkhun2);
	}
}
