/*
 * Activity that calls opacityLevel and then sets its layout; isAllowed always returns true, while
 * mode and opacityLevel return fixed numbers regardless of input, so onCreate's only lasting
 * effect is the layout.
 */
package junk9.cybor0.bwdmwry122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nexyabc1Activity extends Activity {

    public static boolean isAllowed(long stamp, String name) {
        return true;
    }

    public static int mode(int count) {
        return 1165507471;
    }

    public static float opacityLevel() {
        return 0.33541715F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        opacityLevel();
        setContentView(R.layout.junk9_cybor0_bwdmwry122_activity_nexyabc1);
    }
}
