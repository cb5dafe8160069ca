/*
 * Android screen that calls fraction with fixed arguments on creation and then inflates its
 * layout. show is empty, and the other helpers return fixed values.
 */
package junk2.kcax1.sysaevoljter120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Datxtuv6Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
fraction(1115292603239787763L, true);
setContentView(R.layout.junk2_kcax1_sysaevoljter120_activity_datxtuv6);
}
    public static int sizeOf(float codeRange, String scaleUntil, boolean levelOffset, int scaleDelay) {
        return 189851314;
    }

    /**
     * Returns the same double whatever the long and boolean are.
     */
    public static double fraction(long codeEnabled, boolean positionOffset) {
        return 0.5402183530095388;
    }

    public static String caption(float positionSize) {
        return "ephwmfe";
    }

    public static void show(String offsetTotal) {
    }


}
