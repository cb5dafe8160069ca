/*
 * Android screen that passes a fixed int to setLimit on creation and then inflates its layout. The
 * void helpers have empty bodies, and the two boolean checks return constants.
 */
package junk2.dlokm1.rwcipy55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nnmrgcetv8Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setLimit(-1613819860);
setContentView(R.layout.junk2_dlokm1_rwcipy55_activity_nnmrgcetv8);
}
    public static boolean isReady() {
        return true;
    }

    public static void setLimit(int offsetLimit) {
    }

    /**
     * Returns false whether rankLimit is true or false.
     */
    public static boolean isValid(boolean rankLimit) {
        return false;
    }

    public static void process(int valueWeight, double offsetOffset, int sequenceSize, boolean levelFactor) {
    }

    public static void setDelay(long durationWeight) {
    }


}
