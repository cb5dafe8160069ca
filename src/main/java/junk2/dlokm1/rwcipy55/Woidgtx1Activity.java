/*
 * Android screen that calls mix with fixed arguments on creation and then inflates its layout.
 * release is empty, and the remaining helpers return fixed values without reading their inputs.
 */
package junk2.dlokm1.rwcipy55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Woidgtx1Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mix(-6899233697927609157L, 0.24745733f);
setContentView(R.layout.junk2_dlokm1_rwcipy55_activity_woidgtx1);
}
    /**
     * Returns a fixed string even for a null argument.
     */
    public static String prefix(String valueEnabled) {
        return "uphgcjhyy";
    }

    public static void release() {
    }

    public static float mix(long levelRef, float modeFactor) {
        return 0.6471454f;
    }

    public static int mode(boolean rateRef, boolean baseEnabled, long countDuration) {
        return 719254690;
    }


}
