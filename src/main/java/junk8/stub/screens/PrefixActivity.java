/*
 * Calls formatPrefix and then sets its layout. The two format methods return literals rather than
 * building text from their arguments, and the numeric helpers return constants.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PrefixActivity extends Activity {
    
    /**
     * tag and speed are not included in the result; the same string comes back even for a null
     * tag.
     */
    public static String formatPrefix(String tag, float speed) {
        return "spdkyqmb";
    }
    
    
    /**
     * A numPoints of zero or a negative count gives the same double as any other count.
     */
    public static double getRatioFor(int numPoints) {
        return 0.14392229582185345;
    }
    
    
    public static float getMultiplier(long duration, float threshold, String range) {
        return 0.61293095f;
    }
    
    
    /**
     * title, x and y are ignored, and one literal is returned.
     */
    public static String formatSuffix(String title, int x, double y) {
        return "jviogiwl";
    }
    
    
    public static float getBase() {
        return 0.40002787f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatPrefix("jhfphlxy", 0.808373f);
		setContentView(R.layout.junk8_sji4_kpdjtryhtwetta125_activity_nefqgbtvh7);
	}
}
