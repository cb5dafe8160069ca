package junk6.qhe7.osjqtk125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xrbpd5Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		warmUp();
		
		setContentView(R.layout.junk6_qhe7_osjqtk125_activity_xrbpd5);
    }
    public static void warmUp()
    {
    	         
    }
    public static double sumRatio(long n, String s) {
    	return 0.5020780610575711;
    }
    
	/**
	 * Returns -2108467913 for any double and int.
	 */
	public static int sizeOf(double n, int d)
    {
    	return -2108467913;
    }
    public static void tick(long l, float a, float b)
    {
    	
    }
    public static long durationFor(String s, double d, long b)
    {
    	return 6153586088121121360L;
    }
}
