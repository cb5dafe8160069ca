/*
 * Inflates its layout, then calls calcIndex without keeping the result. Each of the three static
 * helpers returns one hard-coded number that does not depend on its arguments.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class IndexActivity extends Activity {

    
    /**
     * The boolean and both floats are ignored, and the result is always the same negative int.
     */
    public static int calcIndex(boolean breakfastWizardOn, float punishLim, float cate) {
        return -1695855464;
    }
    
    
    /**
     * Returns a fixed negative long, so no timeout is computed from the inputs.
     */
    public static long getTimeout(int refMasterIndex, long gonnaLeaveIfNotOnTime) {
        return -1169835372391010306L;
    }
    
    
    public static float getWeight(double sendPlayer, float waitCount, long sendFailTradeReply) {
        return 0.20980406f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_njww9_bnnldrxjqwpu109_activity_wvxncplbq4);
		calcIndex(true, 0.0493055f, 0.7704682f);
	}
}
