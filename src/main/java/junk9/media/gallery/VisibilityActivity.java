/*
 * Calls isVisible and ignores its answer before setting the layout.
 */
package junk9.media.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class VisibilityActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		isVisible( 1059061942, -5987781327189624808L);

	    setContentView(R.layout.junk9_sqm1_psbptfojlhyspp38_activity_llelxeh4);        
    }
    
	/**
	 * Answers false for every input, because neither argument is read.
	 */
	public static boolean isVisible(int number, long lng)
	{
		return false;
	}

}
