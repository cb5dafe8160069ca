/*
 * Sets its layout and then calls checkReady. The five static helpers hold no state and return
 * fixed values, so count, radius, selection, size and readiness never change.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ReadinessActivity extends Activity {
    
    
    public static int getCount() {
        return -1044908412;
    }
    
    
    public static double getRadius() {
        return 0.8861117250065108;
    }
    
    
    public static boolean isSelected() {
        return false;
    }
    
    
    /**
     * The coordinates and the city are not read, and one negative int is always returned.
     */
    public static int getSize(double x, int y, String city) {
        return -1839094234;
    }
    
    
    /**
     * Always returns false for any combination of arguments, so the call in onCreate never reports
     * ready.
     */
    public static boolean checkReady(boolean enabledSubtitle, long size, float sizex, String index_name) {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_sji4_kpdjtryhtwetta125_activity_aagfj2);
		// The result is discarded; the call runs after setContentView and does not touch the
		// layout.
		checkReady(false, -1816704339913211343L, 0.08144814f, "yylsnmqgqx");
	}
}
