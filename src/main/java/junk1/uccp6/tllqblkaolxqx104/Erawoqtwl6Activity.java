/*
 * Activity that calls joinNames with two literals before inflating its layout; playSound has an
 * empty body.
 */
package junk1.uccp6.tllqblkaolxqx104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Erawoqtwl6Activity extends Activity {

    public static void playSound(float delay, boolean status) {
    }

    /**
     * Returns a fixed string; flag and value are neither joined nor read.
     */
    public static String joinNames(String flag, String value) {
        return "ckmb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinNames("pjm", "tbpryy");
        setContentView(R.layout.junk1_uccp6_tllqblkaolxqx104_activity_erawoqtwl6);
    }

}
