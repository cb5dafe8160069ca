/*
 * Only shows its layout on creation. Its two static helpers are not called here and return
 * constants regardless of their arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BlankActivity extends Activity {

    
    /**
     * Always returns true, whatever the float and the count.
     */
    public static boolean isEnabled(float extFovYRad, long numTitles) {
        return true;
    }
    
    
    /**
     * The two flags and both strings are ignored, and one fixed long is returned.
     */
    public static long getStamp(boolean isTower, boolean isCityBuildable, String str, String tasteCcwo) {
        return 6369376283477456485L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ritge5_gvbufvducknoi106_activity_kvylvu1);
	}
}
