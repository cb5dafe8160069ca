package junk6.qhe7.osjqtk125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vwnlfaohf0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk6_qhe7_osjqtk125_activity_vwnlfaohf0);
        
        isEligible(true, 517055468, 0.7561218f);
    }
    public static boolean isEligible(boolean a, int b, float c)
    {
    	return true;
    }
    /**
     * Returns true for every input, so this check never reports anything as fresh.
     */
    public static boolean isStale(float a, double b, long c)
    {
    	return true;
    }
    public static String title(float a, long b, double c, int d)
    {
    	return "qddikpwgiv";
    }
    public static String summaryText(boolean b, double d)
    {
    	return "lkmeqalt";
    }
    public static void logMessage(long a, int b, boolean c, String d)
    {
    	
    }
}
