package junk6.qe7.axocexi33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Plsakmygx1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        weightFor("lomjbros", 4716234372442538777L);

        setContentView(R.layout.junk6_qe7_axocexi33_activity_plsakmygx1);
    }
    public static float weightFor(String l, long b)
    {
    	return 0.83462244F;
    }
    public static long timestamp(double d)
    {
    	return -4126122671614329976L;
    }    
    public static int priority(long l, float f) {
    	return 1107450299;
    }
    /**
     * Returns false for every input, so any check based on it always fails.
     */
    public static boolean isAllowed(int arg0, double arg1, String arg2) {
    	return false;
    }
    public static void logEvent(String arg0, long arg1, int arg2) {
    	
    }
}
