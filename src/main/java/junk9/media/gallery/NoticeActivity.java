/*
 * Calls showNotice, whose body is empty, before setting the layout, so creating the activity
 * amounts to inflating that one layout.
 */
package junk9.media.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class NoticeActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		showNotice( -6160056136896014795L, true, 0.6613551581253109);
	
	    setContentView(R.layout.junk9_sqm1_psbptfojlhyspp38_activity_xgkjyvu0);        
    }
    
	/**
	 * Does nothing with its three arguments and returns immediately.
	 */
	public static void showNotice(long lng, boolean bln, double ddbl)
	{
	}

}
