/*
 * Calls getColumnCount during onCreate, ignores its result, then sets the layout. The four static
 * helpers take no account of their parameters and keep no state, so each returns its own fixed
 * value.
 */
package junk9.media.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ImageActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		getColumnCount();
		setContentView(R.layout.junk9_sqm1_psbptfojlhyspp38_activity_dcyrasmf3);        
    }
    
	public static long getImageSize(float flt, long lng, String string)
	{
		return -610359320709647007L;
	}

	public static int getColumnCount()
	{
		return 167054440;
	}

	public static String getCaption(boolean bln, String string, boolean bln2)
	{
		return "jems";
	}

	/**
	 * Neither string is dereferenced, so null arguments are accepted and the result stays the
	 * same.
	 */
	public static double computeAspect(String string, double ddbl, int number, String string2)
	{
		return 0.7685498864508663;
	}

}
