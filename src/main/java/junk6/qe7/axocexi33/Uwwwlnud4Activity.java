package junk6.qe7.axocexi33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uwwwlnud4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Yields the same string every time, and it is not stored.
        label();

        setContentView(R.layout.junk6_qe7_axocexi33_activity_uwwwlnud4);
    }
    public static String label()
    {
    	return "gllosbt";
    }
    public static int codeFor(float a, long b, float c, String d)
    {
    	return -532708924;
    }
    public static double baseScale()
    {
    	return 0.8495432528585715;
    }    
    public static void markStart(long b)
    {
    	
    }
    public static void recordSample(double d, long l, int i)
    {
    	
    }
}
