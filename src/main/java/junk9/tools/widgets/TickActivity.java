/*
 * Calls tick, which has an empty body, and then sets the layout, so only the layout shapes the
 * screen.
 */
package junk9.tools.widgets;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TickActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		tick();
	
	    setContentView(R.layout.junk9_mxnrsu3_vkkjtivbkal115_activity_hljylrl1);        
    }
    
	public static void tick() 
	{
	}

}
