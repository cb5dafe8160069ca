/*
 * Calls isEmpty and then sets its layout. Each helper returns a literal, so margin, start, speed
 * and tag never change with the input.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class EmptyCheckActivity extends Activity {
    
    
    public static float getMargin(float liveId, int priceRate) {
        return 0.55283237f;
    }
    
    
    /**
     * Always returns false; no collection or other state is checked.
     */
    public static boolean isEmpty() {
        return false;
    }
    
    
    public static long getStart() {
        return 4439708929655212441L;
    }
    
    
    /**
     * Neither z nor price changes the result.
     */
    public static float getSpeed(float z, double price) {
        return 0.16339391f;
    }
    
    
    /**
     * The four arguments are ignored and the same short string is returned, including when either
     * long is zero or negative.
     */
    public static String getTag(boolean assist, long gWeek, boolean scout, long prefix) {
        return "afsi";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEmpty();
		setContentView(R.layout.junk8_sji4_kpdjtryhtwetta125_activity_aajgykjv1);
	}
}
