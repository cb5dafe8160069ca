/*
 * Calls configure before inflating its layout in onCreate. The other static helpers return fixed
 * values and never read their parameters, so callers get the same answer for any input.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ConfigureActivity extends Activity {

    
    /**
     * Returns true for every combination of arguments.
     */
    public static boolean checkEnabled(long battleId, double groundPrice, boolean hasTrap, long waitCount) {
        return true;
    }
    
    
    /**
     * Empty body: the flags and counts passed in are not stored anywhere.
     */
    public static void configure(boolean win, long mapTokens, long chestLoot, float waitCount) {

    }
    
    public static String buildLabel(int winTime, int killCount, int lootCount, double dieFlag) {
        return "tdklautyh";
    }
    
    public static long readCount(int bodyCount, boolean manComeOnGod) {
        return 2268302582931057545L;
    }
    
    public static boolean matchesKey(long checkLimit, long blip, String odd, String errcode) {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass call here; an override that skips it makes the framework
		// throw SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// configure has no body, so calling it before setContentView changes nothing about the
		// displayed layout.
		configure(true, -7585485731490679990L, -2977259439790363978L, 0.9369144f);
		setContentView(R.layout.junk8_njww9_bnnldrxjqwpu109_activity_fouxcoc0);
	}
}
