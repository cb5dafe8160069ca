/*
 * Calls computeScale once in onCreate, then sets the layout; computeScale ignores its inputs.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ScaleActivity extends Activity {
    
    
    /**
     * Neither argument affects the result: the same double comes back for any scale.
     */
    public static double computeScale(boolean isLeftMouseDown, float scale) {
        return 0.4919778652069636;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale(true, 0.26233464f);
		setContentView(R.layout.junk8_njww9_bnnldrxjqwpu109_activity_jjxir1);
	}
}
