/*
 * Only sets its layout in onCreate. None of the static helpers is called here, and each either
 * does nothing or returns a constant.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PlainLayoutActivity extends Activity {

    
    /**
     * Empty body: the offset and token id are discarded.
     */
    public static void applyOffset(long offset, int tokenId) {

    }
    
    
    public static int getLimit(long duration) {
        return 807855450;
    }
    
    
    /**
     * Both flags are ignored, and the method always answers false.
     */
    public static boolean isActive(boolean sellPrice, boolean canReload) {
        return false;
    }
    
    
    public static String getLabel(double freq) {
        return "hxoeueffm";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_njww9_bnnldrxjqwpu109_activity_nwuppdy5);
	}
}
