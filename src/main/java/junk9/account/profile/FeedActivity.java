/*
 * Inflates one layout on creation, then calls loadFeed, whose empty body leaves the screen defined
 * by that layout alone.
 */
package junk9.account.profile;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FeedActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
        setContentView(R.layout.junk9_pven1_kmdtdpr26_activity_obdqvu4);
        loadFeed();
    }
    
	public static void loadFeed()
	{
	}

}
