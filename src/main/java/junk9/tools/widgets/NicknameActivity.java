/*
 * Calls getNickname during creation, ignores the string, then sets the layout. Of the five static
 * helpers, applyOffset and refresh have empty bodies and the rest return fixed values, with no
 * state shared between them.
 */
package junk9.tools.widgets;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class NicknameActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		getNickname();

	    setContentView(R.layout.junk9_mxnrsu3_vkkjtivbkal115_activity_uhfbltwhw2);        
    }
    
	/**
	 * The string argument is not read, so null is accepted.
	 */
	public static long getUserId(double ddbl, long lng, float flt, String string)
	{
		return 7472646780303812685L;
	}

	public static int getRank()
	{
		return 1731704779;
	}

	public static void applyOffset(float flt, double ddbl, int number)
	{
	}

	public static String getNickname()
	{
		return "warxe";
	}

	public static void refresh() 
	{
	}

}
