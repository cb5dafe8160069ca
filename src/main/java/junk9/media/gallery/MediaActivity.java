/*
 * Calls getBitrate with fixed arguments before setting the layout and drops the returned double.
 * All three static helpers return constants and read neither their arguments nor any shared state.
 */
package junk9.media.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class MediaActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		getBitrate( true, "nihesuqerr", 0.91934204F);

	    setContentView(R.layout.junk9_sqm1_psbptfojlhyspp38_activity_wuglebi5);        
    }
    
	public static String getQuality(boolean bln, double ddbl)
	{
		return "btxbsn";
	}

	public static double getBitrate(boolean bln, String string, float flt)
	{
		return 0.16457547144838236;
	}

	/**
	 * Returns the same value for any input, including NaN or infinity, because the argument is
	 * never read.
	 */
	public static double getDuration(double ddbl)
	{
		return 0.196827015294467;
	}

}
