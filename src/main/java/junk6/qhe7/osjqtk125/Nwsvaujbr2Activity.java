package junk6.qhe7.osjqtk125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nwsvaujbr2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The call changes no state, so its place before setContentView does not matter.
        delayFactor(201933937);
        setContentView(R.layout.junk6_qhe7_osjqtk125_activity_nwsvaujbr2);
    }
   
    public static void clearCache()
    {
    	
    }
    /**
     * Any integer, zero or negative included, gives the same factor.
     */
    public static double delayFactor(int integer)
    {
    	return 0.19323160275476892;
    }
}
