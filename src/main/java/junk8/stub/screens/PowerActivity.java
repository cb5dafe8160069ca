/*
 * Calls getPower and then sets its layout. Each static helper returns a literal, so none of its
 * flags, values or counts affects what it reports.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PowerActivity extends Activity {

    
    /**
     * Returns a double, and the same one for either argument.
     */
    public static double isFlagged(boolean isFacebook) {
        return 0.7616923033515843;
    }
    
    
    /**
     * Always returns true for any price, stock, worth or count.
     */
    public static boolean isArmed(long priceValue, float stockValue, double resolvedWorth, int splatcoXp) {
        return true;
    }
    
    
    public static String getPlayerName() {
        return "gusajh";
    }
    
    
    /**
     * The before and after pairs are not subtracted or compared; the result is one fixed float.
     */
    public static float getPower(int gcBefore, int gcAfter, double gTwineBefore, double gTwineAfter) {
        return 0.78965133f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPower(448061645, -1555731119, 0.5746233213858749, 0.4160408932893217);
		setContentView(R.layout.junk8_sji4_kpdjtryhtwetta125_activity_ytwgtw0);
	}
}
