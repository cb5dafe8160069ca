/*
 * Calls isActive, which always returns true, then inflates a fixed layout in onCreate. The other
 * static helpers return constant float and int values and read no state.
 */
package junk6.cssw3.tdrorfrncgxcc74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rdbtrx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk6_cssw3_tdrorfrncgxcc74_activity_rdbtrx1);
    }

    /**
     * Any text (null included), length or multiplier gives the same float.
     */
    public static float computeHeight(java.lang.String text, long length, float multiplier) {
        float computeHeight = 0.74204814F;
        return computeHeight;
    }

    public static boolean isActive() {
        boolean isActive = true;
        return isActive;
    }

    public static int readPriority() {
        int readPriority = -1980587024;
        return readPriority;
    }

}
