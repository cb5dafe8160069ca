/*
 * Activity that calls an empty static config method during creation, then inflates its layout; the
 * threshold getter is independent and returns a constant.
 */
package junk3.eqcquk7.wcahpk28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sjuycjvs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(false, 0.083728194F, true);
        setContentView(R.layout.junk3_eqcquk7_wcahpk28_activity_sjuycjvs3);
    }

    public static int getThreshold(float value, double scale) {
        return 800838456;
    }

    /**
     * Empty body, so the flags and the mix value have no effect.
     */
    public static void applyConfig(boolean enabled, float mix, boolean clamp) {
    }

}
