/*
 * Sets one layout on creation and then calls matchQuery, discarding its result. Neither static
 * helper reads its arguments or any shared state.
 */
package junk9.account.profile;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class QueryActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk9_pven1_kmdtdpr26_activity_yronywnj2);
       	matchQuery( -1570250353756098803L, "fvp");
    }
    
	/**
	 * Returns false for every input, so no combination of time and string yields a match.
	 */
	public static boolean matchQuery(long lng, String string)
	{
		return false;
	}

	public static long getLastQueryTime()
	{
		return 815780107612694116L;
	}

}
