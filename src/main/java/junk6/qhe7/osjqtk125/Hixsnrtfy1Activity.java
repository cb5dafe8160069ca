package junk6.qhe7.osjqtk125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hixsnrtfy1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Because applyTint does nothing, it changes no colors, and running it before the views
        // exist causes no error.
        applyTint(0.10192025f, 0.3038723f, -9180013959146993035L);
        setContentView(R.layout.junk6_qhe7_osjqtk125_activity_hixsnrtfy1);
    }
    
    public static float opacity(boolean b, int i, String s)
    {
    	return 0.23315483F;
    }
    
    public static int rank(int i)
    {
    	return -1998639531;
    }
    public static void applyTint(float f, float g, long l) {
		
	}
}
