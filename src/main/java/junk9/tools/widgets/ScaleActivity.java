/*
 * Calls scaleValue and discards the result before setting the layout.
 */
package junk9.tools.widgets;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ScaleActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		scaleValue( 0.6469938F, 4429477738038610150L);
	
	    setContentView(R.layout.junk9_mxnrsu3_vkkjtivbkal115_activity_defhx4);        
    }
    
	/**
	 * The input float is neither multiplied nor otherwise used, so one constant is returned for
	 * every call.
	 */
	public static float scaleValue(float flt, long lng)
	{
		return 0.5260201F;
	}

}
