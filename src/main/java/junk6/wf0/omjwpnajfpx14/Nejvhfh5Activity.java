/*
 * Android screen that computes a ratio and then inflates its layout. The single helper returns a
 * literal independent of its inputs.
 */
package junk6.wf0.omjwpnajfpx14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nejvhfh5Activity extends Activity {

    /**
     * No division takes place, so a second value of zero cannot fail, and a null label is
     * accepted.
     */
    public static float ratioOf(long first, long second, String label) {
        return 0.056219637f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio is discarded, so only the layout inflation affects the screen.
        ratioOf(-486432863300905001L, -5705722077605371360L, "xcdaqw");
        setContentView(R.layout.junk6_wf0_omjwpnajfpx14_activity_nejvhfh5);
    }
}
