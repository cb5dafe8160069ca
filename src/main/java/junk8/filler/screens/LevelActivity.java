/*
 * Calls getLevel with fixed arguments before setting its layout. Each static helper either returns
 * a hard-coded value or is empty, so none reads its parameters or keeps state.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class LevelActivity extends Activity {

    
    /**
     * Always returns false, so nothing is ever reported as locked.
     */
    public static boolean isLocked(int totalItems, int threshhold, long time) {
        return false;
    }
    
    
    public static String getPrefix() {
        return "goklfjo";
    }
    
    
    /**
     * The duration, time, event type and connected flag are ignored, and the result is one fixed
     * float.
     */
    public static float getLevel(double duration, long elapsedTime, String eventType, boolean connected) {
        return 0.5824729f;
    }
    
    
    /**
     * Empty body: there is no counter to reset.
     */
    public static void resetCounter(long time, int treasureCount, double minStamp, float averageHealth) {

    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLevel(0.8916882733390438, 2438613279719710528L, "xprk", false);
		setContentView(R.layout.junk8_ritge5_gvbufvducknoi106_activity_tkgrmf6);
	}
}
