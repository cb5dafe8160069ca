/*
 * onCreate calls defaultWeight and then sets the activity layout. Both static helpers return
 * constants, so isActive yields true for any limit and factor.
 */
package junk3.qs3.nlsfdgheanawek0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tydybvlw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultWeight();
        setContentView(R.layout.junk3_qs3_nlsfdgheanawek0_activity_tydybvlw0);
    }

    public static boolean isActive(double limit, float factor) {
        return true;
    }

    public static float defaultWeight() {
        return 0.08798826F;
    }
}
