/*
 * Sets its layout and then calls getAlpha. The five static helpers return constants or do nothing,
 * so permission, mode, validity and naming stay fixed regardless of the arguments.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class AlphaActivity extends Activity {

    
    /**
     * Always returns false, so this check never allows anything.
     */
    public static boolean isAllowed(float radius, int turn, double maxItemCount) {
        return false;
    }
    
    
    /**
     * Empty body: there is no field to store theArgument.
     */
    public static void setMode(int theArgument) {

    }
    
    
    public static double getAlpha(float scoreToTrack, boolean pre110GestureCompat, boolean ignoreDouble) {
        return 0.34681199555348685;
    }
    
    
    /**
     * seatId is never inspected, so even a null argument returns false without error.
     */
    public static boolean isValid(String seatId) {
        return false;
    }
    
    
    public static String getName(long topGridColSpan, float moveRank) {
        return "gsfiquv";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_sji4_kpdjtryhtwetta125_activity_iulkr5);
		getAlpha(0.17676467f, false, true);
	}
}
