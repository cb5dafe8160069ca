package junk6.pkjyir9.hiiihx142;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sbirtggn1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The threshold ignores the name and the long, so a null name is accepted.
        readThreshold("wdm", 4448820490321814376L);

        setContentView(R.layout.junk6_pkjyir9_hiiihx142_activity_sbirtggn1);
    }

	/**
	 * Returns the same threshold on every call.
	 */
	public static float readThreshold(String string, long l) 
	{
		return 0.42999566F;
	}
	
    public static void pause(long l)
    {
    	
    }


}
