/*
 * Activity that calls an epoch helper before inflating its layout; both static helpers return
 * fixed numbers, with the forecast code unaffected by region or horizon.
 */
package junk5.ksr2.lecjbxykcr32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Unwpkrp6Activity extends Activity {

    public static long refreshEpoch() {
        return -5457424785820235920L;
    }

    public static int forecastCode(String region, int horizon) {
        return 2060486371;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refreshEpoch();
        setContentView(R.layout.junk5_ksr2_lecjbxykcr32_activity_unwpkrp6);
    }
}
