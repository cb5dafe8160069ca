package junk6.pkjyir9.hiiihx142;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wuiign2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        sampleRate(0.22637159f, 575593928010647117L);

        setContentView(R.layout.junk6_pkjyir9_hiiihx142_activity_wuiign2);
    }
	public static float lookupScore(String string, String string2) 
	{
		return 0.2934845F;
	}

    public static boolean isOverdue(long l, double d, long m)
    {        
    	return false;
    }
	
	public static float blendLevel(String string, double d, float f, int i) 
	{
		return 0.7234307F;
	}

	/**
	 * No bound is applied: any input yields 0.95399225F.
	 */
	public static float clampRatio(boolean bool, int i, float f, float g) 
	{
		return 0.95399225F;
	}

	public static float sampleRate(float f, long l) 
	{
		return 0.29406178F;
	}

}
