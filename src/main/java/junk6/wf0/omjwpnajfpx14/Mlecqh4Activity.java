/*
 * Android screen that scores one entry and then inflates its layout. The scoring helper returns a
 * literal and keeps no state.
 */
package junk6.wf0.omjwpnajfpx14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mlecqh4Activity extends Activity {

    /**
     * Weight, index, stamp and label are all ignored, and a null label is accepted.
     */
    public static float scoreEntry(double weight, int index, long stamp, String label) {
        return 0.6465542f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is discarded before the layout is set, so it does not shape the screen.
        scoreEntry(0.37911654360144054, 1179530322, 6722270698767265720L, "rqqefa");
        setContentView(R.layout.junk6_wf0_omjwpnajfpx14_activity_mlecqh4);
    }
}
