/*
 * Sets its layout, then calls setLabel; each of the four helpers returns a constant or has an
 * empty body.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class LabelActivity extends Activity {

    
    public static String getSuffix() {
        return "gavpfjphxg";
    }
    
    
    /**
     * Empty body: the label is neither stored nor shown, so the call in onCreate changes nothing
     * on screen.
     */
    public static void setLabel(boolean open, String label) {

    }
    
    
    /**
     * start and end are not compared, so even a start greater than end gives the same negative
     * int.
     */
    public static int getIndex(boolean sendView, int start, int end) {
        return -1678409391;
    }
    
    
    /**
     * Nothing is logged.
     */
    public static void logEvent(long millis, boolean isLeft, long timeLeft, long radarEnable) {

    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_sji4_kpdjtryhtwetta125_activity_nbidbgdu4);
		setLabel(true, "yxchhxuaay");
	}
}
