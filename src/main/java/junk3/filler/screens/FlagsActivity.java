/*
 * Screen that sets its layout first and then calls applyFlags, which returns at once.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FlagsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ubl6_frirbsvftljg116_activity_vyhcbuqch4);
        applyFlags(true, 0.9359773F, false);
    }
    /**
     * first, level and second are neither read nor stored.
     */
    public static void applyFlags(boolean first, float level, boolean second) {
        return;
    }
}
