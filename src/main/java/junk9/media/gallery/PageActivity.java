/*
 * Calls getPageOffset with fixed arguments and discards the result, then sets the layout.
 */
package junk9.media.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PageActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		getPageOffset( 0.12633961F, true, true, -1812479529);

	    setContentView(R.layout.junk9_sqm1_psbptfojlhyspp38_activity_smxoaciyg1);        
    }
    
	/**
	 * Returns the same offset for every combination of arguments, since no parameter is read.
	 */
	public static long getPageOffset(float flt, boolean bln, boolean bln2, int number)
	{
		return 5123369698324086783L;
	}

}
