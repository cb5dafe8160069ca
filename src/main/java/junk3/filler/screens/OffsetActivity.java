/*
 * Screen that sets its layout and then reads getOffset; the three static helpers keep no state and
 * each returns one constant.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ubl6_frirbsvftljg116_activity_untomahfb5);
        getOffset();
    }
    public static float getGain() {
        return 0.8818086F;
    }
    /**
     * The name is the same string for any id, case flag, ratio or scale.
     */
    public static String formatName(int id, boolean upper, double ratio, float scale) {
        return "xvfcmj";
    }
    public static float getOffset() {
        return 0.5531197F;
    }
}
