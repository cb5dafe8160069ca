package junk6.pkjyir9.hiiihx142;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Poceug4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        estimateDelay(1861099450165968298L, 0.45867026450054715, 0.08804113f);

        setContentView(R.layout.junk6_pkjyir9_hiiihx142_activity_poceug4);
    }

	public static double estimateDelay(long l, double d, float f) 
	{
		return 0.43842989265348586;
	}

	public static boolean isReady()
	{
		return false;
	}
	
	/**
	 * Returns -1660643095 for any pair of longs, equal stamps included.
	 */
	public static int compareStamps(long l, long m)
	{
		return -1660643095;
	}
	
	public static long mixKeys(long l, long m)
	{
		return 5776014432388018748L;
	}

}
