/*
 * Activity that sets its layout and afterwards calls getRatio, whose fixed result is not kept.
 */
package junk1.uccp6.tllqblkaolxqx104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Maaybs3Activity extends Activity {

    /**
     * Returns one constant double on each call.
     */
    public static double getRatio() {
        return 0.33451164256431454;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uccp6_tllqblkaolxqx104_activity_maaybs3);
        getRatio();
    }

}
