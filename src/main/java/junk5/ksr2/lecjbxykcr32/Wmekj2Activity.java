/*
 * Activity that calls a scoring helper before inflating its layout; the score is the same float
 * for any sales, clicks or bounce value.
 */
package junk5.ksr2.lecjbxykcr32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wmekj2Activity extends Activity {

    public static float eventScore(double sales, int clicks, float bounce) {
        return 0.10123438F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        eventScore(0.8680515172676704, 2116268444, 0.17652172f);
        setContentView(R.layout.junk5_ksr2_lecjbxykcr32_activity_wmekj2);
    }
}
