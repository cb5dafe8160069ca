/*
 * Calls getSendTime with literal arguments, discards the long it returns, then sets the layout.
 * Both helpers return constants.
 */
package junk9.media.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class MessageActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		getSendTime( 0.6410887F, 0.4762844893019058, 0.9175641541985979);

	    setContentView(R.layout.junk9_sqm1_psbptfojlhyspp38_activity_mksynxys2);        
    }
    
	/**
	 * The string is never dereferenced, so null is accepted, and the float and long do not affect
	 * the result.
	 */
	public static float getMessageScore(float flt, String string, long lng)
	{
		return 0.8894708F;
	}

	public static long getSendTime(float flt, double ddbl, double ddbl2)
	{
		return 8913829099765266897L;
	}

}
