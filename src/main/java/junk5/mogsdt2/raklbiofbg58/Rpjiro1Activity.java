/*
 * Sets the layout, then calls getTimeout, whose negative constant result is discarded.
 * computeDeadline also returns a fixed negative long, independent of its two flags and its float.
 */
package junk5.mogsdt2.raklbiofbg58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rpjiro1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mogsdt2_raklbiofbg58_activity_rpjiro1);
        getTimeout();
    }

    public static long getTimeout() {
        return -6965441099449558854L;
    }

        public static long computeDeadline(boolean flag, boolean flag1, float f) {
            return -574327708412490024L;
    }
}
