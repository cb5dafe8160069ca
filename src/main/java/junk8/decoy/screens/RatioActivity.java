/*
 * Calls getRatio and then sets its layout in onCreate. The helpers return literal values, so their
 * results never depend on the strings, numbers or flags passed in.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class RatioActivity extends Activity {

    
    /**
     * Does not combine name, date or the other arguments; it returns the same literal each time.
     */
    public static String formatTitle(String name, double generosity, String date, boolean skipGod) {
        return "ftqxdsh";
    }
    
    
    public static float getRatio() {
        return 0.326671f;
    }
    
    
    public static String describeState(float penaltyMultiplier, boolean riWin, boolean allowRecorder, boolean flashbugEnabled) {
        return "jqqt";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned ratio is not kept, so this call has no visible effect.
		getRatio();
		setContentView(R.layout.junk8_njww9_bnnldrxjqwpu109_activity_iwjrld3);
	}
}
