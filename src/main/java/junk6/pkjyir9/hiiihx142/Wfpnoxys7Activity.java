package junk6.pkjyir9.hiiihx142;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wfpnoxys7Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustVolume(4650574831105821182L, 0.85729456f, true, false);

        setContentView(R.layout.junk6_pkjyir9_hiiihx142_activity_wfpnoxys7);
    }

	public static float adjustVolume(long l, float f, boolean bool,	boolean bool2) 
	{
		return 0.076265275F;
	}
	
	/**
	 * Gives 0.6123043667922369 even for two identical strings or for nulls, because neither
	 * argument is read.
	 */
	public static double similarity(String string, String string2) 
	{
		return 0.6123043667922369;
	}

}
