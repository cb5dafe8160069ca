/*
 * Android screen that inflates its layout and then calls a flag check. The two static helpers
 * return constants and share no state.
 */
package junk6.wf0.omjwpnajfpx14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eyuvguosk2Activity extends Activity {

    /**
     * Returns a negative constant for any scale and seed.
     */
    public static long computeDelay(float scale, long seed) {
        return -7671940133663229400L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wf0_omjwpnajfpx14_activity_eyuvguosk2);
        // Its result is discarded; the call changes neither the activity nor its views.
        isEnabled(true, 0.42432272075839883);
    }

    public static boolean isEnabled(boolean flag, double ratio) {
        return true;
    }
}
